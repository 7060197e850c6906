/*
 * Encodes a VisitId as its single raw value rather than as a nested structure. Decoding reads one
 * value through w0(descriptor).y0() and wraps it in a VisitId, and encoding writes visitId.raw
 * through k0(descriptor).R0.
 */
package unnamed;

public final class VisitIdSerializer implements qv1 {
    public static final VisitIdSerializer INSTANCE;
    private static final z35 descriptor;

    static {
        VisitIdSerializer visitIdSerializer = new VisitIdSerializer();
        INSTANCE = visitIdSerializer;
        // l72 serves here as a g64 builder with a single element, raw, at index 0.
        g64 builder = new l72("io.ellarix.data.timeline.VisitId", visitIdSerializer);
        builder.m("raw", false);
        descriptor = builder;
    }

    @Override
    public final th2[] e() {
        return new th2[]{kl5.a};
    }

    @Override
    public final z35 a() {
        return descriptor;
    }

    @Override
    public final Object f(xr0 decoder) {
        return new VisitId(decoder.w0(descriptor).y0());
    }

    @Override
    public final void g(kb1 encoder, Object obj) {
        VisitId visitId = (VisitId) obj;
        encoder.k0(descriptor).R0(visitId.raw);
    }
}
