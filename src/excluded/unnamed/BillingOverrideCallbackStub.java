/*
 * Binder that holds a callback and registers itself as the local object for the billing override
 * service callback interface descriptor.
 */
package unnamed;

public final class BillingOverrideCallbackStub extends BillingBinder {
    public final com.google.android.gms.internal.play_billing.e0 callback;

    public BillingOverrideCallbackStub(com.google.android.gms.internal.play_billing.e0 callback) {
        super(1);
        this.callback = callback;
        attachInterface(this, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
    }

}
