package com.android.billingclient.api;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's purchase (see {@link BillingClient}). The stand-in store makes none
 * itself: only a test builds one and hands it to {@link BillingClient#setTestPurchases}.
 */
public final class Purchase {

    private final ArrayList<String> skus = new ArrayList<>();
    private final int purchaseState;
    private final String purchaseToken;
    private boolean acknowledged;

    public Purchase(String sku, int purchaseState, String purchaseToken, boolean acknowledged) {
        this.skus.add(sku);
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(skus);
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /**
     * Acknowledging flips this object here; a Play Billing Purchase never changes, only a new
     * query shows it.
     */
    void acknowledge() {
        acknowledged = true;
    }

    public interface PurchaseState {
        int PURCHASED = 1;
    }
}
