/*
 * A non-final base with no message or cause, extended by AlreadySubscribed, PlanChangeNotAllowed
 * and PurchaseValidation exceptions.
 */
package com.syvitro.android_shared.shared_billing_data.models;

public class PurchaseException extends Exception {
    public PurchaseException() {
    }
}
