/*
 * Adapts the given Lifecycle into a throwaway LifecycleOwner and hands it to a new
 * NativeAdController, along with BillingProvider and the native unit id from AdConfig. No
 * reference to the controller is kept, so constructing a NativeLoader is its whole use.
 */
package org.lannoto.documentreader.reader.ads

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ads.NativeAdController
import config.AdConfig
import org.lannoto.documentreader.reader.billing.BillingProvider

/**
 * The exit dialog's native ad in [binding], for the app's native ad unit: a NativeAdController
 * driven by [lifecycle] (shimmer until the ad shows, nothing for subscribers, destroyed with it).
 */
class NativeLoader(context: Context, lifecycle: Lifecycle, binding: NativeAdsBinding) {

    init {
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle = lifecycle
        }
        NativeAdController(context, owner, BillingProvider, binding, AdConfig.getInstance().unitIdNative)
    }
}
