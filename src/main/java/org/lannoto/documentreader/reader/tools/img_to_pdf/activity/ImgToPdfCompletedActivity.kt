/*
 * Shows the saved PDF named by the "path" extra, with its path, name and thumbnail, and buttons to
 * open, share or close, plus a native ad. Close and back both restart MainActivity in a cleared
 * task rather than returning to the picker. Hilt injects billingProvider on the first
 * context-available callback, inside the super.onCreate call that inject makes, so the ad
 * controller can use it later in onCreate.
 */
package org.lannoto.documentreader.reader.tools.img_to_pdf.activity

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import dagger.hilt.internal.GeneratedComponentManager

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.ads.NativeAdsBinding
import org.lannoto.documentreader.reader.databinding.ImgToPdfActivityCompletedBinding
import org.lannoto.documentreader.reader.databinding.NativeAdsV1Binding

import dagger.hilt.android.internal.managers.SavedStateHandleHolder


import base.ViewBindingActivity

import ads.NativeAdController

import org.lannoto.documentreader.reader.billing.BillingProvider
import analytics.AnalyticsHelper
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.getSavedStateHandleHolder
import android.net.Uri
import androidx.core.view.isVisible
import org.lannoto.documentreader.reader.activity.PdfReaderActivity
import org.lannoto.documentreader.reader.utils.ShareUtil

class ImgToPdfCompletedActivity : ViewBindingActivity<ImgToPdfActivityCompletedBinding>(
    ImgToPdfActivityCompletedBinding::class.java,
), GeneratedComponentManager<Any> {
    /**
     * Set in inject and released in onDestroy.
     */
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Guarded by lock for double-checked lazy creation in getComponentManager.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    @Inject
    lateinit var billingProvider: BillingProvider



    val lock = Any()
    var injected = false

    /**
     * Injection runs only once, even if the callback fires again.
     */
    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (getComponentManager().generatedComponent() as ImgToPdfCompletedActivity_GeneratedInjector).injectImgToPdfCompletedActivity(this)
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Returns the generated component of this activity.
     */
    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }


    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }

        return componentManager!!
    }

    /**
     * Runs first in onCreate so injection and saved-state setup finish before billingProvider is
     * used.
     */
    fun inject(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (application is GeneratedComponentManager<*>) {
            val holder = getComponentManager().getSavedStateHandleHolder()
            savedStateHandleHolder = holder
            if (holder.isInvalid()) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    /**
     * Clears the whole task and opens MainActivity, so the picker and this screen are not kept on
     * the back stack.
     */
    override fun onBackPressed() {
        val intent = Intent(this@ImgToPdfCompletedActivity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing extra gives an empty path.
        val path = intent?.getStringExtra("path") ?: ""
        val file = File(path)
        binding.docItem.path.text = file.path
        binding.docItem.name.text = file.name

        // The thumbnail loads in a lifecycle-bound coroutine and fills both the preview and the
        // item cover; the progress indicator is hidden only afterwards.
        lifecycleScope.launch {
            val thumbnail = file.readerThumbnail(this@ImgToPdfCompletedActivity)
            binding.preview.setImageBitmap(thumbnail)
            binding.docItem.coverImg.setImageBitmap(thumbnail)
            binding.docItem.progress.isVisible = false
        }

        binding.close.setOnClickListener { onBackPressed() }
        binding.open.setOnClickListener { PdfReaderActivity.open(this@ImgToPdfCompletedActivity, file, "image_to_pdf") }
        // Shares the file as a file-scheme Uri.
        binding.share.setOnClickListener { ShareUtil.share(this@ImgToPdfCompletedActivity, Uri.fromFile(file)) }
        // The ad layout is inflated straight into nativeFrame, then wrapped for the controller
        // along with the injected billingProvider.
        val nativeAdsBinding = NativeAdsV1Binding.inflate(
            layoutInflater, binding.nativeFrame, true,
        )
        val convertedAds = NativeAdsBinding.from(nativeAdsBinding)
        NativeAdController(this, this, billingProvider, convertedAds, "v1")

        AnalyticsHelper.logEvent(null, "show_saved_pdf")
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the saved-state holder set up in inject.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder!!.clear()
        }
    }
}
