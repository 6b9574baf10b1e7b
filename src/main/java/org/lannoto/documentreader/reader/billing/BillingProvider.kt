/*
 * Keeps the subscription state in step with Google Play Billing and exposes it through a stored
 * preference flag and the isPremium flow. init() must run before any other member, because it sets
 * the lateinit context, preferences and client; it also seeds the flow from the stored flag and
 * opens the connection. Owned subscriptions queried after setup and new purchases from
 * onPurchasesUpdated both pass through processingPurchase and handlePurchase, which broadcast ad
 * removal and acknowledge the purchase. The acknowledgment result writes the stored flag and the
 * flow. hasSubscription() reads that flag, and the ad code checks it before loading or showing.
 */
package org.lannoto.documentreader.reader.billing

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.lannoto.documentreader.reader.data.Preference

@SuppressLint("StaticFieldLeak")
object BillingProvider : PurchasesUpdatedListener, BillingClientStateListener,
    PurchasesResponseListener {


    /**
     * Keys in subsPref; of these, only HAS_SUB is read back, by hasSubscription().
     */
    private const val IS_APPROVED = "approved"
    private const val HAS_SUB = "hassub"

    private lateinit var mContext: Context
    private lateinit var billingClient: BillingClient
    private lateinit var mPreferences: Preference.SharedPref

    /**
     * Both the current and the older product id count as a subscription in processingPurchase.
     */
    private const val SUBSCRIPTION_ID = "sub_m_5"
    private const val OLD_SUBSCRIPTION_ID = "subs1"
    private const val TAG = "ALLDOC"

    var billingEnabled = true
        get() = true

    /**
     * Written only in init() and in the acknowledgment callback, where it mirrors HAS_SUB.
     */
    private val premium = MutableStateFlow(false)

    /** The subscription state as a flow: hasSubscription() now, then each stored change. */
    val isPremium: StateFlow<Boolean> = premium

    fun init(context: Context, preference: Preference) {
        mContext = context
        mPreferences = preference.subsPref
        // Read from the stored flag, so premium reflects the last acknowledgment before any Play
        // query runs.
        premium.value = hasSubscription()
        billingClient = BillingClient.newBuilder(context.applicationContext).enablePendingPurchases()
            .setListener(this)
            .build()
        // Connection results come back through onBillingSetupFinished on this object.
        connectToPlayBillingService()
    }

    private fun connectToPlayBillingService(): Boolean {
        // Returns true when a connection was started, and false when the client was already ready.
        return if (!billingClient.isReady) {
            billingClient.startConnection(this)
            true
        } else
            false
    }

    fun hasSubscription(): Boolean = mPreferences.bool(HAS_SUB, false)

    private fun processingPurchase(purchases: List<Purchase>) {
        for (purchase in purchases) {
            // skus is a list, so a purchase matches if any of its products is either id; pending
            // purchases fail the state check and are skipped.
            val purchased = purchase.skus.contains(SUBSCRIPTION_ID)
            val purchasedOld = purchase.skus.contains(OLD_SUBSCRIPTION_ID)
            val approved = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
            if (approved && (purchased || purchasedOld)) {
                handlePurchase(purchase)
            }
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        // The removeAd broadcast goes out for every matching purchase, acknowledged or not, before
        // the acknowledgment result is known.
        val intent = Intent("removeAd")
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
            .build()
        // Only unacknowledged purchases reach the acknowledgment call, so an already acknowledged
        // purchase leaves the stored flag and premium unchanged here.
        if (!purchase.isAcknowledged) {
            billingClient.acknowledgePurchase(params) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    mPreferences.put(IS_APPROVED, true)
                    mPreferences.put(HAS_SUB, true)
                    premium.value = true
                    Log.d(TAG, "acknowledge - true")
                } else {
                    mPreferences.put(HAS_SUB, false)
                    premium.value = false
                    Log.d(TAG, "acknowledge - false")
                }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A cancelled or failed flow, or a null list, is ignored.
        if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
            processingPurchase(purchases)
        }
    }

    //////////////////////////////////////////
    //BillingClientStateListener

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            // Only subscriptions are queried, and the response arrives in
            // onQueryPurchasesResponse.
            val skuType = BillingClient.SkuType.SUBS
            billingClient.queryPurchasesAsync(skuType, this)
        } else if (billingResult.responseCode == BillingResponseCode.BILLING_UNAVAILABLE) {
            billingEnabled = false
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    /**
     * Asks only for the current product id; the listener must not be null.
     */
    fun getSubscriptions(listener: SkuDetailsResponseListener?) {
        val skuList = ArrayList<String>()
        skuList.add(SUBSCRIPTION_ID)
        val params = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.SUBS)
            .setSkusList(skuList).build()
        billingClient.querySkuDetailsAsync(params, listener!!)

    }

    fun startSubscription(activity: Activity) {
        val skuList = ArrayList<String>()
        skuList.add(SUBSCRIPTION_ID)

        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
            .build()
        // The purchase flow is launched from this details callback, and its outcome returns
        // through onPurchasesUpdated.
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            // Process the result.
            if (billingResult.responseCode == BillingResponseCode.OK) {
                // An OK result with no details, such as for an unknown product id, launches
                // nothing.
                if (skuDetailsList.isNullOrEmpty())
                    return@querySkuDetailsAsync

                for (skuDetails in skuDetailsList) {
                    val flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build()
                    billingClient.launchBillingFlow(activity, flowParams)
                }
            } else {
                Log.d(TAG, "sku error!")
            }
        }
    }

    /**
     * Owned subscriptions found after setup go through the same filter as new purchases.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        processingPurchase(purchases)

    }
}
