/*
 * Passes the given play_billing value straight to BillingErrorBase and adds nothing of its own.
 */
package unnamed;

public final class BillingErrorWrapper extends BillingErrorBase {

    public BillingErrorWrapper(com.google.android.gms.internal.play_billing.i iVar) {
        super(iVar);
    }
}
