/*
 * A PurchaseException subtype with no message or cause, caught by PurchaseException handlers.
 */
package com.syvitro.android_shared.shared_billing_data.models;

public final class AlreadySubscribedException extends PurchaseException {
    public AlreadySubscribedException() {
    }
}
