/*
 * Shows a subscription offer screen. It logs an analytics event, sets up a toolbar with a close
 * icon, and asks BillingProvider for subscription details, then fills in the price and trial text.
 * The start button hands the purchase to BillingProvider. A "removeAd" local broadcast, registered
 * in onCreate and unregistered in onDestroy, shows a toast and closes the screen.
 */
package org.lannoto.documentreader.reader.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.billing.BillingProvider
import org.lannoto.documentreader.reader.databinding.ActivityPremBinding

class PremiumActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPremBinding

    /**
     * Reacts to the "removeAd" local broadcast with a toast and finish(). It is live only between
     * registration in onCreate and unregistration in onDestroy.
     */
    var removeAdReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Toast.makeText(applicationContext, getString(R.string.ss_premium_mode_activated),
                Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Firebase.analytics.logEvent("show_premium1", null)
        binding = ActivityPremBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.premiumToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        binding.premiumButtonStart.setOnClickListener {
            BillingProvider.startSubscription(this@PremiumActivity)
        }

        // With billing disabled the spinner is hidden at once. Otherwise it stays until an OK
        // response, and it remains visible on ERROR or any other code.
        if (!BillingProvider.billingEnabled)
            binding.premiumProgressBar.visibility = View.GONE

        LocalBroadcastManager.getInstance(this).registerReceiver(removeAdReceiver, IntentFilter("removeAd"))

        // View updates are wrapped in runOnUiThread so they run on the main thread whichever
        // thread delivers the callback.
        BillingProvider.getSubscriptions { billingResult, list ->
            runOnUiThread {
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        binding.premiumProgressBar.visibility = View.GONE
                        if (list != null) {
                            Log.d(TAG, list.toString())
                            // Each entry overwrites the same views, so with several entries the
                            // last one's price and trial text remain.
                            for (skuDetails in list) {
                                // Keeps only digits, dots and commas from the formatted price,
                                // then appends the currency code with RUB shown as ₽; for example
                                // "$4.99" with code USD becomes "4.99 USD".
                                val price: String =
                                    skuDetails.price.replace("[^\\d.,]".toRegex(), "") + " " +
                                            skuDetails.priceCurrencyCode.replace("RUB", "₽")
                                binding.premiumPrice.setText(price)

                                // The trial length defaults to 3. P7D and P1W both give 7, P2W
                                // gives 14, and any other period string, including an empty one,
                                // leaves 3.
                                var trialPeriod = "3"
                                if (skuDetails.freeTrialPeriod == "P3D") trialPeriod = "3"
                                if (skuDetails.freeTrialPeriod == "P7D") trialPeriod = "7"
                                if (skuDetails.freeTrialPeriod == "P1W") trialPeriod = "7"
                                if (skuDetails.freeTrialPeriod == "P2W") trialPeriod = "14"
                                var buttonSubs = getString(R.string.ss_btn_premium_button, trialPeriod, price)
                                if (trialPeriod == "7") buttonSubs = buttonSubs.replace("ДНЯ", "ДНЕЙ")
                                binding.premText.setText(buttonSubs)
                            }
                        }
                    }
                    BillingClient.BillingResponseCode.ERROR -> {
                        Log.d(TAG, "error subscription")
                    }
                }
            }
        }



    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow, drawn as a close icon, finishes the screen; super is still called
        // afterwards.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(removeAdReceiver)
        super.onDestroy()
    }

    companion object {
        private const val TAG = "ALLDOC"
    }


}
