// Stand-in for the Play Billing library (served only from Google's Maven): the calls the app makes.
// There is no store here: nothing can be bought and no purchase is found (unpaid), unless a test
// sets products or purchases through BillingStandIn.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }

    private final String orderId;
    private final List<String> products;
    private final String purchaseToken;
    private final int purchaseState;
    private final boolean acknowledged;

    /** For tests: a purchase of the given products. */
    public Purchase(String orderId, List<String> products, String purchaseToken, int purchaseState, boolean acknowledged) {
        this.orderId = orderId;
        this.products = new ArrayList<>(products);
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public String getOrderId() {
        return orderId;
    }

    public List<String> getProducts() {
        return new ArrayList<>(products);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase(orderId=" + orderId + ", products=" + products + ", state=" + purchaseState + ")";
    }
}
