/*
 * Encodes and decodes AndroidActivityEvent values under the serial name ANDROID_ACTIVITY. There
 * are three elements: name at index 0 and state at index 1, both strings, and timeInMs at index 2,
 * a nullable Double. The static block builds one descriptor that every method shares, so the
 * element indices must stay the same in the descriptor, childSerializers, deserialize and
 * serialize. Decoding records which elements arrived in a bitmask and passes it to the event's
 * constructor.
 */
package unnamed;

public final class AndroidActivityEventSerializer implements GeneratedSerializer {
    public static final AndroidActivityEventSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AndroidActivityEventSerializer androidActivityEventSerializer = new AndroidActivityEventSerializer();
        INSTANCE = androidActivityEventSerializer;
        // The third argument is the element count. The boolean on each m call marks an element
        // optional, so only timeInMs may be missing from the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ANDROID_ACTIVITY", androidActivityEventSerializer, 3);
        pluginGeneratedSerialDescriptor.m("name", false);
        pluginGeneratedSerialDescriptor.m("state", false);
        pluginGeneratedSerialDescriptor.m("timeInMs", true);
        pluginGeneratedSerialDescriptor.o(new z(1));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions follow the element indices. timeInMs is wrapped as nullable so that a
        // null Double can be written and read.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializers.nullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String name;
        String state;
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
        // In sequential mode the format delivers the elements in index order. All three are read
        // directly, and seen is set to 7, which has bits 1, 2 and 4 set.
        boolean sequential = compositeDecoder.E0();
        Object timeInMs = null;
        if (sequential) {
            name = compositeDecoder.q0(serialDescriptor, 0);
            state = compositeDecoder.q0(serialDescriptor, 1);
            timeInMs = compositeDecoder.z0(serialDescriptor, 2, DoubleSerializer.INSTANCE, null);
            seen = 7;
        } else {
            boolean reading = true;
            seen = 0;
            String readName = null;
            String readState = null;
            while (reading) {
                // i0 gives the index of the next element in the input, or -1 when the object ends,
                // so elements may arrive in any order.
                int index = compositeDecoder.i0(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index outside 0 to 2 is passed to onUnknownIndex; if that
                                // call returns, deserialize returns null.
                                CoroutineErrors.onUnknownIndex(index);
                                return null;
                            }
                            // The earlier timeInMs is passed back in as the previous value for a
                            // repeated element.
                            timeInMs = compositeDecoder.z0(serialDescriptor, 2, DoubleSerializer.INSTANCE, timeInMs);
                            seen |= 4;
                        } else {
                            readState = compositeDecoder.q0(serialDescriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        readName = compositeDecoder.q0(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            name = readName;
            state = readState;
        }
        compositeDecoder.t(serialDescriptor);
        // For example, input that carries only name and state leaves seen at 3 (1 | 2), which
        // tells the constructor that timeInMs was not supplied.
        return new AndroidActivityEvent(seen, (Double) timeInMs, name, state);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AndroidActivityEvent androidActivityEvent = (AndroidActivityEvent) obj;
        androidActivityEvent.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
        String str = androidActivityEvent.name;
        Double d = androidActivityEvent.timeInMs;
        compositeEncoder.m(serialDescriptor, 0, str);
        compositeEncoder.m(serialDescriptor, 1, androidActivityEvent.state);
        // timeInMs is written when it is non-null, or when b reports that the format encodes
        // default values anyway; otherwise a null is left out.
        if (compositeEncoder.b(serialDescriptor, 2) || d != null) {
            compositeEncoder.o(serialDescriptor, 2, DoubleSerializer.INSTANCE, d);
        }
        compositeEncoder.t(serialDescriptor);
    }
}
