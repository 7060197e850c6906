/*
 * Captures a handler, a scale, a timeout and a mode. On invoke, it passes them with the given
 * Composer and freshly computed changed flags to CloseableUtil.draw, then returns Unit.
 */
package unnamed;

public final class DelegatingInvoker implements Function2 {
    public final Modifier2 handler;
    public final float scale;
    public final long timeoutMillis;
    public final int mode;

    public DelegatingInvoker(Modifier2 handler, float scale, long timeoutMillis, int mode, int mode2) {
        this.handler = handler;
        this.scale = scale;
        this.timeoutMillis = timeoutMillis;
        this.mode = mode2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only cast and null-checked. The flags always come from
        // updateChangedFlags(1), not from that argument.
        int flags = ViewFinder.updateChangedFlags(1);
        CloseableUtil.draw(this.handler, this.scale, this.timeoutMillis, composer, flags, this.mode);
        return Unit.INSTANCE;
    }
}
