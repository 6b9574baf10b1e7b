package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for Play Billing's client (Google Play can't be reached here): a store that connects at
 * once and answers on the main looper. A details query answers for the asked products found in
 * catalogue.properties beside this class (price, currency, free-trial period); a purchase flow
 * ends as cancelled by the user; a purchases query answers none, so the app stays unpaid.
 *
 * Test hook: {@code BillingClient.setTestPurchases(purchase, ...)} makes the following purchases
 * queries answer those purchases (and lets them be acknowledged); {@code setTestPurchases()} with
 * no argument clears them. Nothing else ever reports a purchase.
 */
public final class BillingClient {

    private static final List<Purchase> testPurchases = new ArrayList<>();
    private static Properties catalogue;

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static synchronized void setTestPurchases(Purchase... purchases) {
        testPurchases.clear();
        testPurchases.addAll(Arrays.asList(purchases));
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Setup here always reports OK and never calls onBillingServiceDisconnected, while Play
     * Billing can report failure codes or a lost connection.
     */
    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        Properties products = catalogue();
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            if (params.skuType != null && params.skuType.equals(products.getProperty(sku + ".type"))) {
                details.add(new SkuDetails(sku, products.getProperty(sku + ".price"),
                        products.getProperty(sku + ".currency"), products.getProperty(sku + ".trial", "")));
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    /**
     * The type is ignored here, so every test purchase is answered; Play Billing answers only
     * purchases of the asked type.
     */
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> purchases;
        synchronized (BillingClient.class) {
            purchases = new ArrayList<>(testPurchases);
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase owned = null;
        synchronized (BillingClient.class) {
            for (Purchase purchase : testPurchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    owned = purchase;
                }
            }
        }
        if (owned != null) {
            owned.acknowledge();
        }
        int code = owned != null ? BillingResponseCode.OK : BillingResponseCode.ERROR;
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(new BillingResult(code)));
    }

    private static synchronized Properties catalogue() {
        if (catalogue == null) {
            catalogue = new Properties();
            // A missing or unreadable catalogue throws from querySkuDetailsAsync itself, where
            // Play Billing reports errors through the listener.
            try (InputStream in = BillingClient.class.getResourceAsStream("catalogue.properties")) {
                if (in == null) {
                    throw new IllegalStateException("stand-in store: catalogue.properties is not on the class path");
                }
                catalogue.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in store: catalogue.properties can't be read", e);
            }
        }
        return catalogue;
    }

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This builds even with no listener or without enablePendingPurchases, whereas Play
         * Billing's build throws in either case.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public interface SkuType {
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int ERROR = 6;
    }
}
