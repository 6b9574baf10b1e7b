package com.android.billingclient.api;

/** Stand-in for Play Billing's product details, read from the stand-in store's catalogue (see {@link BillingClient}). */
public final class SkuDetails {

    private final String sku;
    private final String price;
    private final String priceCurrencyCode;
    private final String freeTrialPeriod;

    SkuDetails(String sku, String price, String priceCurrencyCode, String freeTrialPeriod) {
        this.sku = sku;
        this.price = price;
        this.priceCurrencyCode = priceCurrencyCode;
        this.freeTrialPeriod = freeTrialPeriod;
    }

    /**
     * Returns the catalogue's text as written; Play Billing formats it for display, currency sign
     * included.
     */
    public String getPrice() {
        return price;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String getFreeTrialPeriod() {
        return freeTrialPeriod;
    }

    @Override
    public String toString() {
        return "SkuDetails(" + sku + ", " + price + ", " + priceCurrencyCode + ", trial " + freeTrialPeriod + ")";
    }
}
