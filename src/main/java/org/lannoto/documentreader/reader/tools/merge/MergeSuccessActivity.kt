/*
 * Shows the result of a finished merge: it reads the output path from the "path" extra, shows the
 * file's name and parent folder, and wires the close, open and share buttons. It then tries to
 * build a native ad in the ad frame, and hides the frame when no ad binding comes back. The Hilt
 * plumbing works in a fixed order. onCreate first calls initInjection, which runs super.onCreate
 * and links the saved-state holder from the lazily built component manager. onDestroy then clears
 * that holder.
 */
package org.lannoto.documentreader.reader.tools.merge

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import org.lannoto.documentreader.reader.tools.ContextAvailableCallback
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import config.AdConfig
import org.lannoto.documentreader.reader.ads.NativeAdsBinding
import org.lannoto.documentreader.reader.databinding.MergeActivitySuccessBinding
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.managers.getSavedStateHandleHolder
import javax.inject.Inject
import base.ViewBindingActivity
import ads.NativeAdController
import org.lannoto.documentreader.reader.billing.BillingProvider
import analytics.AnalyticsHelper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager

class MergeSuccessActivity : ViewBindingActivity<MergeActivitySuccessBinding>(
    MergeActivitySuccessBinding::class.java
), GeneratedComponentManager<Any> {
    /**
     * Set only when the application is a GeneratedComponentManager; otherwise it stays null and
     * onDestroy skips clearing it.
     */
    private var componentHolder: SavedStateHandleHolder? = null
    var injected = false

    // Component manager, created on first use under componentLock.
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()

    @Inject
    lateinit var billingProvider: BillingProvider

    init {
        // Registered in the constructor so the listener is already in place when the activity
        // dispatches context availability during super.onCreate.
        addOnContextAvailableListener(ContextAvailableCallback(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initInjection(savedInstanceState)

        // With no "path" extra, the activity fails during creation instead of showing an empty
        // screen.
        val path = intent.getStringExtra("path")
            ?: throw NullPointerException("Extras doesn't contain a path")
        val file = File(path)
        // For a path such as "/x/merge/out.pdf", the name shows "out.pdf" and the path shows
        // "/x/merge".
        binding.name.text = file.name
        binding.path.text = file.parent
        binding.close.setOnClickListener(CloseClickListener(this))
        // Open receives the File object, while share below receives the raw path string.
        binding.open.setOnClickListener(FileActionClickListener(this, FileActionClickListener.OPEN, file))
        binding.share.setOnClickListener(FileActionClickListener(this, FileActionClickListener.SHARE, path))

        val adId = AdConfig.getInstance().unitIdNative

        val ad = NativeAdsBinding.create(adId, layoutInflater, binding.nativeFrame)
        // With no ad binding, the frame is hidden and onCreate returns early, so no ad controller
        // is built.
        if (ad == null) {
            binding.nativeFrame.visibility = View.GONE
            return
        }

        // The controller is not kept in a field; it gets this activity twice along with
        // billingProvider, which is read only after initInjection has run super.onCreate.
        NativeAdController(this, this, billingProvider, ad, adId)
    }

    /**
     * This calls super.onCreate itself, so onCreate must call it first and must not call
     * super.onCreate again.
     */
    fun initInjection(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the creation extras to the holder when it has none yet.
        if (application is GeneratedComponentManager<*>) {
            componentHolder = getComponentManager().getSavedStateHandleHolder()
            // The creation extras are handed over only when the holder reports it is invalid.
            if (componentHolder!!.isInvalid()) {
                componentHolder!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onDestroy() {
        super.onDestroy()
        if (componentHolder != null) {
            componentHolder!!.clear()
        }
    }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    /**
     * Double-checked creation: the volatile read avoids locking once the manager exists, and the
     * second check inside the lock stops two racing threads from each building a manager.
     */
    fun getComponentManager(): ActivityComponentManager =
        componentManager ?: synchronized(componentLock) {
            componentManager ?: ActivityComponentManager(this).also { componentManager = it }
        }
}
