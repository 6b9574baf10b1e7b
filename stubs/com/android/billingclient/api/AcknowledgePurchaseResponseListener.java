package com.android.billingclient.api;

/** Stand-in for Play Billing's acknowledgement listener (see {@link BillingClient}). */
public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
