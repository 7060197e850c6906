/*
 * A PurchaseException subtype with no message or cause, so only its type carries meaning.
 */
package com.syvitro.android_shared.shared_billing_data.models;

public final class PurchaseValidationException extends PurchaseException {
    public PurchaseValidationException() {
    }
}
