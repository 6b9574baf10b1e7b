/*
 * Shows the paywall fragment and decides where the user goes when the paywall closes. Three
 * triggers lead to openNextScreen: the Back button, a "close_paywall" fragment result, and the
 * isPremium flow emitting true. openNextScreen reads the "start_from" extra. If the paywall was
 * opened during first launch, it continues to MainActivity, showing an interstitial first to users
 * without a subscription. Otherwise it only finishes and returns to the screen that opened it.
 */
package org.lannoto.documentreader.reader.activity.paywall

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import org.lannoto.documentreader.reader.ads.InterstitialAdManager
import base.ViewBindingActivity
import org.lannoto.documentreader.reader.billing.BillingProvider
import dagger.hilt.android.AndroidEntryPoint
import utils.EdgeToEdge
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.activity.main.MainActivity
import org.lannoto.documentreader.reader.databinding.ActivityPaywallV1Binding
import paywall.PaywallFragment

@AndroidEntryPoint
class PaywallActivityV1: Hilt_PaywallActivityV1(ActivityPaywallV1Binding::class.java) {

    /**
     * Used in two ways: hasSubscription gates the interstitial, and the isPremium flow closes the
     * paywall once a purchase is active.
     */
    @Inject
    lateinit var billingProvider : BillingProvider

    /**
     * show takes the activity and a callback, and the navigation sits inside that callback, so
     * MainActivity starts only when the callback runs.
     */
    @Inject
    lateinit var interstitialAdManager : InterstitialAdManager

    /** An ad only for those who are not subscribed. */
    private fun shouldShowAd() = !billingProvider.hasSubscription()

    /**
     * For example, start_from "onboarding" with no subscription shows the ad, then starts
     * MainActivity and finishes. A null or any other start_from value only finishes.
     */
    fun openNextScreen() {
        when (intent.getStringExtra("start_from")) {
            "splash", "lang", "onboarding" -> {
                if (shouldShowAd()) interstitialAdManager.show(this) {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
                else {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
            else -> finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EdgeToEdge.setup(window, binding.root, false)
        // This replaces the default Back handling, so Back never simply pops the activity and
        // always goes through openNextScreen.
        onBackPressedDispatcher.addCallback {
            openNextScreen()
        }
        supportFragmentManager.setFragmentResultListener("close_paywall", this ) { _, _ ->
            openNextScreen()
        }
        // The collection runs in lifecycleScope, so it stops when the activity is destroyed. Any
        // true emission while the screen is up leaves the paywall.
        lifecycleScope.launch {
            billingProvider.isPremium.collect { isPremium ->
                if (isPremium) openNextScreen()
            }
        }
        // The fragment gets the activity's extras as its arguments, so it sees the same
        // start_from. replace swaps out a fragment already in the container rather than stacking a
        // second one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, PaywallFragment().apply { arguments = intent.extras }, null)
            .commit()
    }
}
