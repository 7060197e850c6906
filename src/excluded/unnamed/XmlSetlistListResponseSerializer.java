/*
 * Serializer singleton for StatusPayload, built on a two-element descriptor. Element 0 is "status"
 * (added with true), read as a string. Element 1 is "setlists" (added with false), read through
 * XmlSetlistsSerializer. Decoding builds a StatusPayload from a bit mask of the elements seen plus
 * their values. Encoding hands status to ApiStatus.writeSelf and writes setlists itself.
 */
package unnamed;

public final class XmlSetlistListResponseSerializer implements qv1 {
    public static final XmlSetlistListResponseSerializer INSTANCE;
    private static final z35 descriptor;

    static {
        XmlSetlistListResponseSerializer xmlSetlistListResponseSerializer = new XmlSetlistListResponseSerializer();
        INSTANCE = xmlSetlistListResponseSerializer;
        g64 generatedDescriptor = new g64("com.syvitro.kfandroid.data.dto.XmlSetlistListResponse", xmlSetlistListResponseSerializer, 2);
        generatedDescriptor.m("status", true);
        generatedDescriptor.m("setlists", false);
        generatedDescriptor.n(new ProvidedAnnotation(27));
        generatedDescriptor.n(new XmlSerialNameImpl("list", 29));
        descriptor = generatedDescriptor;
    }

    @Override
    public final z35 a() {
        return descriptor;
    }

    @Override
    public final th2[] e() {
        return new th2[]{kl5.a, XmlSetlistsSerializer.INSTANCE};
    }

    @Override
    public final Object f(xr0 decoder) {
        z35 serialDescriptor = descriptor;
        nh0 compositeDecoder = decoder.a(serialDescriptor);
        String status = null;
        XmlSetlists setlists;
        int seenMask;
        // When E0 reports sequential decoding, both elements are read in order and the mask is 3,
        // meaning both bits are set.
        if (compositeDecoder.E0()) {
            status = compositeDecoder.q0(serialDescriptor, 0);
            setlists = (XmlSetlists) compositeDecoder.t0(serialDescriptor, 1, XmlSetlistsSerializer.INSTANCE, null);
            seenMask = 3;
        } else {
            XmlSetlists decodedSetlists = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                // Otherwise indices arrive in any order until -1. Bit 1 marks status and bit 2
                // marks setlists, so input with only setlists yields mask 2 and a null status.
                int index = compositeDecoder.i0(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    status = compositeDecoder.q0(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than -1, 0 or 1 goes to throwUnknownField, and the
                        // method returns null.
                        CoroutineErrors.throwUnknownField(index);
                        return null;
                    }
                    // The earlier decodedSetlists is passed back in when setlists appears more
                    // than once.
                    decodedSetlists = (XmlSetlists) compositeDecoder.t0(serialDescriptor, 1, XmlSetlistsSerializer.INSTANCE, decodedSetlists);
                    mask |= 2;
                }
            }
            seenMask = mask;
            setlists = decodedSetlists;
        }
        // t ends the composite read after either path, before the payload is built.
        compositeDecoder.t(serialDescriptor);
        return new StatusPayload(seenMask, status, setlists);
    }

    @Override
    public final void g(kb1 encoder, Object value) {
        StatusPayload statusPayload = (StatusPayload) value;
        statusPayload.getClass();
        z35 serialDescriptor = descriptor;
        oh0 compositeEncoder = encoder.a(serialDescriptor);
        // writeSelf receives the same encoder and descriptor, and setlists follows at index 1.
        ApiStatus.writeSelf(statusPayload, compositeEncoder, serialDescriptor);
        compositeEncoder.q(serialDescriptor, 1, XmlSetlistsSerializer.INSTANCE, statusPayload.meta);
        compositeEncoder.t(serialDescriptor);
    }
}
