/*
 * Message builder whose acknowledge first calls copyOnWrite and then passes the instance, cast to
 * u, to u.p.
 */
package unnamed;

public final class PurchaseAcknowledger extends MessageBuilder {
    public PurchaseAcknowledger(com.google.android.gms.internal.play_billing.i message) {
        super(message);
    }

    public final void acknowledge() {
        copyOnWrite();
        com.google.android.gms.internal.play_billing.u.p((com.google.android.gms.internal.play_billing.u) this.instance);
    }
}
