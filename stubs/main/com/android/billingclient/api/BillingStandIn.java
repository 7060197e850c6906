// Stand-in for the Play Billing library (served only from Google's Maven): the calls the app makes.
// There is no store here: nothing can be bought and no purchase is found (unpaid), unless a test
// sets products or purchases through BillingStandIn.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What the stand-in store offers and what it reports as bought; empty unless a test sets it. */
public final class BillingStandIn {
    private static List<ProductDetails> products = Collections.emptyList();
    private static List<Purchase> purchases = Collections.emptyList();

    private BillingStandIn() {
    }

    /** For tests: the products that product-details queries answer. */
    public static synchronized void setProducts(List<ProductDetails> list) {
        products = new ArrayList<>(list);
    }

    /** For tests: the purchases that purchase queries answer. */
    public static synchronized void setPurchases(List<Purchase> list) {
        purchases = new ArrayList<>(list);
    }

    /** Back to the unpaid state: no product, no purchase. */
    public static synchronized void reset() {
        products = Collections.emptyList();
        purchases = Collections.emptyList();
    }

    static synchronized List<ProductDetails> products() {
        return new ArrayList<>(products);
    }

    static synchronized List<Purchase> purchases() {
        return new ArrayList<>(purchases);
    }
}
