/*
 * Reads and writes a CrashReport as two elements: sessionInfo at index 0 and events at index 1.
 * Decoding opens a composite decoder on the shared descriptor and reads fields into locals,
 * tracking which ones arrived in a bit mask. It then calls t and builds the report from the mask
 * and both values. Encoding always writes both fields in index order and then calls t. The events
 * serializer is taken lazily from slot 1 of CrashReport.childSerializers.
 */
package unnamed;

import java.util.List;

public final class CrashReportSerializer implements GeneratedSerializer {
    public static final CrashReportSerializer INSTANCE = new CrashReportSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element names are registered in this order, which lines up with indices 0 and 1 as
        // used by f and g.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.ellarix.data.json.CrashReport", INSTANCE, 2);
        generatedDescriptor.m("sessionInfo", false);
        generatedDescriptor.m("events", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor a() {
        return descriptor;
    }

    @Override
    public final KSerializer[] e() {
        Lazy[] childSerializers = CrashReport.childSerializers;
        // The sessionInfo serializer is a fixed instance, while the events serializer is resolved
        // through getValue on the lazy slot each time this runs.
        return new KSerializer[]{SessionInfoSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue()};
    }

    @Override
    public final Object f(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.a(desc);
        Object events;
        Object sessionInfo;
        // Bit 1 marks sessionInfo as read and bit 2 marks events, so a stream that holds only
        // events yields a mask of 2.
        int mask;
        readFields: {
            Lazy[] childSerializers = CrashReport.childSerializers;
            if (composite.E0()) {
                sessionInfo = composite.t0(desc, 0, SessionInfoSerializer.INSTANCE, null);
                events = composite.t0(desc, 1, (DeserializationStrategy) childSerializers[1].getValue(), null);
                // Both fields are read in fixed order here, so both bits are set: 1 | 2 = 3.
                mask = 3;
            } else {
                mask = 0;
                events = null;
                sessionInfo = null;
                boolean reading = true;

                while(true) {
                    if (!reading) {
                        break readFields;
                    }

                    // An index of -1 ends the loop. Any index other than 0, 1 or -1 goes to
                    // unknownIndex, and f returns null.
                    int index = composite.i0(desc);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                CoroutineErrors.unknownIndex(index);
                                return null;
                            }

                            // The value read so far is passed back in, so a repeated index hands
                            // the earlier result to t0.
                            events = composite.t0(desc, 1, (DeserializationStrategy) childSerializers[1].getValue(), events);
                            mask |= 2;
                        } else {
                            sessionInfo = composite.t0(desc, 0, SessionInfoSerializer.INSTANCE, sessionInfo);
                            mask |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }
        }

        // t is called on the composite after every field is read and before the report is
        // constructed.
        composite.t(desc);
        return new CrashReport(mask, (SessionInfo) sessionInfo, (List) events);
    }

    @Override
    public final void g(Encoder encoder, Object value) {
        CrashReport report = (CrashReport) value;
        // A null report throws before the encoder is touched, so nothing partial gets written.
        if (report == null) {
            throw new NullPointerException();
        } else {
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.a(desc);
            Lazy[] childSerializers = CrashReport.childSerializers;
            composite.q(desc, 0, SessionInfoSerializer.INSTANCE, report.sessionInfo);
            composite.q(desc, 1, (SerializationStrategy) childSerializers[1].getValue(), report.events);
            composite.t(desc);
        }
    }
}
