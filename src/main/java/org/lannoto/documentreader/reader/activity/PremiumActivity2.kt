/*
 * Shows a second subscription offer screen that keeps its buttons hidden behind a progress bar
 * until BillingProvider returns subscription details, then writes the trial length and price into
 * one text view. Continue starts the purchase through BillingProvider, close behaves like Back,
 * and the privacy text opens an external link. A "removeAd" local broadcast, registered in
 * onCreate and unregistered in onDestroy, shows a toast and finishes the activity.
 */
package org.lannoto.documentreader.reader.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.billing.BillingProvider
import org.lannoto.documentreader.reader.databinding.ActivityPremium2Binding

class PremiumActivity2 : AppCompatActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * sees the same binding.
     */
    private val binding by lazy { ActivityPremium2Binding.inflate(layoutInflater) }

    private val removeAdReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Toast.makeText(applicationContext, getString(R.string.ss_premium_mode_activated),
                Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Firebase.analytics.logEvent("show_premium2", null)

        setContentView(binding.root)

        val linksText = getString(R.string.str_terms_of_use) + " / " + getString(R.string.ss_settings_privacy)
        binding.privacy.text = linksText
        // The try/catch keeps the screen open when starting the viewer throws, for example
        // ActivityNotFoundException when no app handles the link; the stack trace is only printed.
        binding.privacy.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://terms.example/privacy")
                ))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.continueBtn.setOnClickListener {
            BillingProvider.startSubscription(this@PremiumActivity2)
        }

        binding.close.setOnClickListener { onBackPressed() }

        // INVISIBLE keeps the buttons' layout space so nothing shifts when they appear. They show
        // at once if billing is disabled, otherwise only on an OK response.
        binding.btnContainer.visibility = View.INVISIBLE
        binding.progressBar.visibility = View.VISIBLE
        if (!BillingProvider.billingEnabled) {
            binding.progressBar.visibility = View.GONE
            binding.btnContainer.visibility = View.VISIBLE
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(removeAdReceiver, IntentFilter("removeAd"))

        // On ERROR or any other code the spinner stays and the buttons stay hidden, leaving close
        // as the way out.
        BillingProvider.getSubscriptions { billingResult, list ->
            runOnUiThread {
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        binding.progressBar.visibility = View.GONE
                        binding.btnContainer.visibility = View.VISIBLE
                        if (list != null) {
                            Log.d(TAG, list.toString())
                            // The price keeps only digits, dots and commas, followed by the
                            // currency code with RUB shown as ₽ ("$4.99" with USD gives "4.99
                            // USD"). Here it appears only inside premText, and the last entry
                            // wins.
                            for (skuDetails in list) {
                                val price: String =
                                    skuDetails.price.replace("[^\\d.,]".toRegex(), "") + " " +
                                            skuDetails.priceCurrencyCode.replace("RUB", "₽")

                                // Unknown trial periods fall back to 3. P7D and P1W give 7 and P2W
                                // gives 14, and 7 also changes "ДНЯ" to "ДНЕЙ" in the text.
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

    /**
     * Pairs with the registration in onCreate. LocalBroadcastManager is process-wide, so skipping
     * this would leave the finished activity referenced.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(removeAdReceiver)
        super.onDestroy()
    }

    companion object {
        private const val TAG = "ALLDOC"
    }

}
