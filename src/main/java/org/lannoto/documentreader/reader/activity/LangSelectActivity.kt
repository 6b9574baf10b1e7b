/*
 * Shows the language picker screen: it seeds selectedLang with the device's first locale language,
 * lists languages through LangAdapter, loads a native ad into nativeFrame when a binding can be
 * built, and closes when confirm is tapped. Layout work runs in a fixed order: content view,
 * status bar color, then edge-to-edge setup and, on older API levels, the toolbar margin.
 */
package org.lannoto.documentreader.reader.activity

import ads.NativeAdController
import analytics.AnalyticsHelper
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.ConfigurationCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import org.lannoto.documentreader.reader.billing.BillingProvider
import config.AdConfig
import dagger.hilt.android.AndroidEntryPoint
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.ads.NativeAdsBinding
import org.lannoto.documentreader.reader.databinding.ActivityLangSelectBinding
import ui.LangAdapter
import utils.EdgeToEdge
import javax.inject.Inject

@AndroidEntryPoint
class LangSelectActivity :
    Hilt_LangSelectActivity(ActivityLangSelectBinding::class.java) {

    @Inject
    lateinit var billingProvider: BillingProvider
    /**
     * Public and mutable; onCreate seeds it from initialLang before the adapter is attached.
     */
    var selectedLang: String = ""
    /**
     * Language code of the first configured locale, computed once on first access; for example,
     * locales [en-US, fr-FR] give "en", and an empty locale list gives an empty string.
     */
    private val initialLang by lazy {
        ConfigurationCompat.getLocales(resources.configuration)[0]?.language ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O)
            window.statusBarColor = getColor(R.color.background_lang)

        selectedLang = initialLang
        AnalyticsHelper.logEvent(null, "show_lang")

        val nativeUnitId = AdConfig.getInstance().unitIdNative
        val nativeFrame = binding.nativeFrame

        val adsBinding = NativeAdsBinding.create(nativeUnitId, layoutInflater, nativeFrame)
        // A null binding means no ad view could be built for this unit, so the frame is hidden
        // instead of left as an empty gap.
        if (adsBinding == null) {
            nativeFrame.isVisible = false
        } else {
            NativeAdController(
                context = this,
                owner = this,
                billingProvider = billingProvider,
                binding = adsBinding,
                adUnitId = nativeUnitId
            ).viewCreated.observe(this, Observer { })
        }

        // Closing saves nothing here, and selectedLang is left holding whatever it holds at that
        // moment.
        binding.confirm.setOnClickListener {
            finish()
        }

        binding.recyclerView.adapter = LangAdapter(this)

        EdgeToEdge.setup(window, binding.root, false)

        // On API 29 and below the toolbar's top margin is replaced with the status bar height. The
        // params are assigned back so the new margin is laid out.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val marginLayoutParams = binding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.topMargin = EdgeToEdge.statusBarHeight(this)
            binding.toolbar.layoutParams = marginLayoutParams
        }
    }
}
