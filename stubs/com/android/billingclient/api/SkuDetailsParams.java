package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Play Billing's details-query parameters (see {@link BillingClient}). */
public final class SkuDetailsParams {

    final String skuType;
    final List<String> skus;

    private SkuDetailsParams(String skuType, List<String> skus) {
        this.skuType = skuType;
        this.skus = skus;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private String skuType;
        private final List<String> skus = new ArrayList<>();

        public Builder setType(String skuType) {
            this.skuType = skuType;
            return this;
        }

        public Builder setSkusList(List<String> skus) {
            this.skus.clear();
            this.skus.addAll(skus);
            return this;
        }

        /**
         * Builds typeless, matching nothing later; Play Billing's build throws without a type or
         * list.
         */
        public SkuDetailsParams build() {
            return new SkuDetailsParams(skuType, new ArrayList<>(skus));
        }
    }
}
