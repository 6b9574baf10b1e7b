package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import bi.ComponentManagerProvider

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.ads.NativeAdsBinding
import org.lannoto.documentreader.reader.databinding.ImgToPdfActivityCompletedBinding
import org.lannoto.documentreader.reader.databinding.NativeAdsV1Binding

import rb.ComponentHolder

import rl.ResourceLayouts

import base.ViewBindingActivity

import ads.NativeAdController
import wl.NativeAdsProvider

import am.BillingProvider
import analytics.AnalyticsHelper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import zh.ActivityComponentManager

class ImgToPdfCompletedActivity : ViewBindingActivity<ImgToPdfActivityCompletedBinding>(
    ImgToPdfActivityCompletedBinding::class.java,
), ComponentManagerProvider {
    var savedStateHandleHolder: ComponentHolder? = null

    @Volatile
    var componentHolder: ActivityComponentManager? = null

    @Inject
    lateinit var billingProvider: BillingProvider

    var layouts: ResourceLayouts? = null

    var nativeAds: NativeAdsProvider? = null

    val lock = Any()
    var injected = false

    /**
     * Injects once, before onCreate; the flag guards against a repeated context callback.
     */
    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                componentHolderInstance().generatedComponent()
            }
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
    }

    /**
     * Returns the generated component of this activity.
     */
    override fun generatedComponent(): Any {
        return componentHolderInstance().generatedComponent()
    }


    fun componentHolderInstance(): ActivityComponentManager {
        if (componentHolder == null) {
            synchronized(lock) {
                if (componentHolder == null) {
                    componentHolder = ActivityComponentManager(this)
                }
            }
        }

        return componentHolder!!
    }

    fun inject(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (application is ComponentManagerProvider) {
            val holder = componentHolderInstance().savedStateHandleHolder
            savedStateHandleHolder = holder
            if (holder.isInvalid()) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    /**
     * Clears the whole task and starts MainActivity as its new root, so back never returns to the
     * earlier converter screens. super is not called.
     */
    override fun onBackPressed() {
        val intent = Intent(this@ImgToPdfCompletedActivity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // inject runs super.onCreate, so it must come before any use of binding or the action bar.
        inject(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing extra falls back to an empty path instead of null.
        val path = intent?.getStringExtra("path") ?: ""
        val file = File(path)
        binding.docItem.path.text = file.getPath()
        binding.docItem.name.text = file.getName()

        lifecycleScope.launch {
            file.readerThumbnail(this@ImgToPdfCompletedActivity)
        }

        binding.close.setOnClickListener { onBackPressed() }
        binding.open.setOnClickListener { PdfiumActivity.open(this@ImgToPdfCompletedActivity, file, "image_to_pdf") }
        binding.share.setOnClickListener { shareFile(this@ImgToPdfCompletedActivity, file) }
        // attachToRoot is true, so the ad layout is added to nativeFrame right away.
        val nativeAdsBinding = NativeAdsV1Binding.inflate(
            layoutInflater, binding.nativeFrame, true,
        )
        val convertedAds = NativeAdsBinding.from(nativeAdsBinding)
        NativeAdController(this, this, billingProvider, convertedAds, "v1")

        AnalyticsHelper.logEvent(null, "show_saved_pdf")
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the creation extras that inject may have handed to the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder!!.extras = null
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
