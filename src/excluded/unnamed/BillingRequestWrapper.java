/*
 * Passes its argument straight to `BillingErrorBase`, adding no state or behaviour.
 */
package unnamed;

public final class BillingRequestWrapper extends BillingErrorBase {
    public BillingRequestWrapper(com.google.android.gms.internal.play_billing.i iVar) {
        super(iVar);
    }
}
