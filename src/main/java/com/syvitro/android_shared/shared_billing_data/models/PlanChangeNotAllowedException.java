/*
 * A PurchaseException subtype with no message or cause; callers tell it apart by its type alone.
 */
package com.syvitro.android_shared.shared_billing_data.models;

public final class PlanChangeNotAllowedException extends PurchaseException {
    public PlanChangeNotAllowedException() {
    }
}
