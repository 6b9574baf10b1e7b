/*
 * Shows the subscription offers. The view is inflated into binding and the buttons are wired. Then
 * the offers are requested from BillingProvider, and each one is added as a product row when the
 * answer comes. Close only posts the close_paywall result to the parent fragment manager, and the
 * host decides what follows. binding is cleared in onDestroyView, so an answer that arrives later
 * finds it null and is dropped.
 */
package paywall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import org.lannoto.documentreader.reader.R
import org.lannoto.documentreader.reader.billing.BillingProvider
import org.lannoto.documentreader.reader.databinding.FragmentPayWallV1Binding
import org.lannoto.documentreader.reader.databinding.ItemProductV1Binding

/**
 * The paywall: one row per subscription offer with its price, "continue" starts the purchase
 * through BillingProvider, and close asks the host to go on with the fragment result
 * close_paywall.
 */
class PaywallFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentPayWallV1Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPayWallV1Binding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.close.setOnClickListener {
            parentFragmentManager.setFragmentResult("close_paywall", Bundle())
        }
        binding.continueBtn.setOnClickListener {
            BillingProvider.startSubscription(requireActivity())
        }
        // The spinner shows until the billing answer arrives, whether it succeeds or not.
        binding.progressBar.isVisible = true
        BillingProvider.getSubscriptions { billingResult, offers ->
            // The answer is handled on the main thread, and only while the view still exists.
            view.post {
                val current = this.binding ?: return@post
                current.progressBar.isVisible = false
                // Any other response code leaves the product box empty, with no message shown.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    offers?.forEach { addOffer(current, it) }
                }
            }
        }
    }

    private fun addOffer(binding: FragmentPayWallV1Binding, offer: SkuDetails) {
        ItemProductV1Binding.inflate(layoutInflater, binding.productBox, true).apply {
            priceTxt.text = offer.price
            // The period line is filled with the trial days and the price, e.g. a P1W trial at
            // 4.99 fills in 7 and 4.99.
            periodTxt.text = getString(R.string.ss_btn_premium_button, trialDays(offer.freeTrialPeriod), offer.price)
            savePercent.isVisible = false
        }
    }

    /** The free days of a trial period, as the premium screen counts them (3 unless 7 or 14). */
    private fun trialDays(period: String) = when (period) {
        "P7D", "P1W" -> "7"
        "P2W" -> "14"
        else -> "3"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding frees the view and makes a billing answer still pending skip its
        // work.
        binding = null
    }
}
