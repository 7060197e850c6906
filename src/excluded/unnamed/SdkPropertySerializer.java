/*
 * Encodes and decodes PropertyEventContent under the serial name SDK_PROPERTY. There are four
 * elements: key and value as strings, plus an optional nullable Double timeInMs and an optional
 * nullable EventLevel. The level serializer is not built here; it comes from slot 3 of
 * PropertyEventContent.lazySerializers, so that slot must keep matching element index 3. Decoding
 * tracks the elements it sees in a four-bit mask passed to the content's constructor. Encoding
 * skips null optional elements unless the format asks for them.
 */
package unnamed;

import io.ellarix.data.event.EventLevel;

public final class SdkPropertySerializer implements GeneratedSerializer {
    public static final SdkPropertySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SdkPropertySerializer sdkPropertySerializer = new SdkPropertySerializer();
        INSTANCE = sdkPropertySerializer;
        // There are four elements, and only timeInMs and level are marked optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("SDK_PROPERTY", sdkPropertySerializer, 4);
        pluginGeneratedSerialDescriptor.m("key", false);
        pluginGeneratedSerialDescriptor.m("value", false);
        pluginGeneratedSerialDescriptor.m("timeInMs", true);
        pluginGeneratedSerialDescriptor.m("level", true);
        pluginGeneratedSerialDescriptor.o(new z(1));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = PropertyEventContent.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow element indices 0 to 3. Calling getValue on the Lazy produces the level
        // serializer on first use.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializers.nullable(DoubleSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer) lazyArr[3].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seen;
        String key;
        String value;
        Object timeInMs;
        Object level;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
        Lazy[] lazyArr = PropertyEventContent.lazySerializers;
        boolean sequential = compositeDecoder.E0();
        Object readTime = null;
        if (sequential) {
            String readKey = compositeDecoder.q0(serialDescriptor, 0);
            String readValue = compositeDecoder.q0(serialDescriptor, 1);
            Object readTimeInMs = compositeDecoder.z0(serialDescriptor, 2, DoubleSerializer.INSTANCE, null);
            // Sequential input supplies every element in order, so seen is 15, with all four bits
            // set.
            seen = 15;
            level = compositeDecoder.z0(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), null);
            key = readKey;
            value = readValue;
            timeInMs = readTimeInMs;
        } else {
            boolean reading = true;
            seen = 0;
            String readKey = null;
            String readValue = null;
            Object readLevel = null;
            while (true) {
                if (reading) {
                    // -1 ends the object. Indices 0 to 3 store their element and set bit 1, 2, 4
                    // or 8 respectively.
                    int index = compositeDecoder.i0(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readKey = compositeDecoder.q0(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        readValue = compositeDecoder.q0(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        readTime = compositeDecoder.z0(serialDescriptor, 2, DoubleSerializer.INSTANCE, readTime);
                        seen |= 4;
                    } else {
                        if (index != 3) {
                            // Any other index is reported to onUnknownIndex; if that call returns,
                            // the result is null.
                            CoroutineErrors.onUnknownIndex(index);
                            return null;
                        }
                        // The earlier level is passed back as the previous value, as is done for
                        // timeInMs.
                        readLevel = compositeDecoder.z0(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), readLevel);
                        seen |= 8;
                    }
                } else {
                    // This branch runs once reading is false. It copies the loop's locals into the
                    // result variables before leaving the loop.
                    timeInMs = readTime;
                    level = readLevel;
                    key = readKey;
                    value = readValue;
                    break;
                }
            }
        }
        compositeDecoder.t(serialDescriptor);
        // For example, input with key, value and level but no timeInMs yields seen 11 (1 | 2 | 8).
        return new PropertyEventContent(seen, (EventLevel) level, (Double) timeInMs, key, value);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PropertyEventContent propertyEventContent = (PropertyEventContent) obj;
        propertyEventContent.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.a(serialDescriptor);
        Lazy[] lazyArr = PropertyEventContent.lazySerializers;
        String str = propertyEventContent.key;
        EventLevel eventLevel = propertyEventContent.level;
        Double d = propertyEventContent.timeInMs;
        compositeEncoder.m(serialDescriptor, 0, str);
        compositeEncoder.m(serialDescriptor, 1, propertyEventContent.value);
        // Each optional element is written when it is non-null, or when b says the format encodes
        // defaults. A null left out here is later decoded with its bit unset.
        if (compositeEncoder.b(serialDescriptor, 2) || d != null) {
            compositeEncoder.o(serialDescriptor, 2, DoubleSerializer.INSTANCE, d);
        }
        if (compositeEncoder.b(serialDescriptor, 3) || eventLevel != null) {
            compositeEncoder.o(serialDescriptor, 3, (SerializationStrategy) lazyArr[3].getValue(), eventLevel);
        }
        compositeEncoder.t(serialDescriptor);
    }
}
