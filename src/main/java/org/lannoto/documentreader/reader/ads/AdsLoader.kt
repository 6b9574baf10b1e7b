package org.lannoto.documentreader.reader.ads

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import org.lannoto.documentreader.reader.billing.BillingProvider

/**
 * Registers itself as an observer at construction, so the owner's lifecycle drives loading,
 * pausing, resuming and destroying. Subclasses supply only loadAd and the optional hooks.
 */
abstract class AdsLoader<VB : ViewBinding>(
    protected val context: Context,
    protected val lifecycle: Lifecycle,
    protected var viewBinding: VB? = null
) : LifecycleEventObserver {

    private val localBroadcastManager by lazy { LocalBroadcastManager.getInstance(context) }

    private val removeAdReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Any "removeAd" broadcast hides the ad view. The menu is refreshed only when the
            // loader's own context is an Activity (the delivered one is the application).
            intent?.let {
                (this@AdsLoader.context as? Activity)?.invalidateOptionsMenu()
                hideAdView()
            }
        }
    }

    private var lastRequestTime: Long = 0L

    abstract fun loadAd()

    init {
        lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // With a subscription every event but ON_DESTROY only hides the view and returns. ON_CREATE
        // then neither loads nor registers the receiver; ON_DESTROY still destroys and unregisters.
        if (BillingProvider.hasSubscription() && event != Lifecycle.Event.ON_DESTROY) {
            hideAdView()
            return
        }
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                destroy()
                localBroadcastManager.unregisterReceiver(removeAdReceiver)
            }
            Lifecycle.Event.ON_CREATE -> {
                request()
                localBroadcastManager.registerReceiver(removeAdReceiver, IntentFilter("removeAd"))
            }
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            else -> {}
        }
    }

    open fun onResume() {
    }

    open fun onPause() {
    }

    open fun destroy() {
    }

    fun request() {
        val currentTime = System.currentTimeMillis()
        // At most one load per 30 seconds per loader. The first call always loads because
        // lastRequestTime starts at 0.
        if (currentTime - lastRequestTime > 30 * 1000) {
            lastRequestTime = currentTime
            loadAd()
        }
    }

    protected fun hideAdView() {
        viewBinding?.root?.visibility = View.GONE
    }
}
