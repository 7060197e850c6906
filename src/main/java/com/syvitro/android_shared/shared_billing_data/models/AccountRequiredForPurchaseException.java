/*
 * Has no message or cause, and extends Exception directly, so handlers that catch
 * PurchaseException miss it.
 */
package com.syvitro.android_shared.shared_billing_data.models;

public final class AccountRequiredForPurchaseException extends Exception {
    public AccountRequiredForPurchaseException() {
    }
}
