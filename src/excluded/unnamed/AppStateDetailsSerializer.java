/*
 * Reads and writes AppStateDetails with kotlinx.serialization as a structure of three nullable
 * elements: source as a string, and visibleCount and interactiveCount as ints. The static block
 * builds one shared descriptor whose element order gives the indices 0, 1 and 2 that deserialize
 * and serialize both rely on. Decoding records which elements it saw in a bit mask and passes that
 * mask to the AppStateDetails constructor with the values.
 */
package unnamed;

public final class AppStateDetailsSerializer implements GeneratedSerializer {
    public static final AppStateDetailsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        var serializer = new AppStateDetailsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "io.ellarix.data.timeline.AppStateDetails",
                serializer,
                3
        );
        // The second argument marks each element optional, so input without it still decodes and
        // the field stays null.
        serialDescriptor.addElement("source", true);
        serialDescriptor.addElement("visibleCount", true);
        serialDescriptor.addElement("interactiveCount", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order matches element indices 0 to 2, and each is wrapped as nullable so a null source
        // or count can be written and read.
        return new KSerializer[]{
                BuiltinSerializers.nullable(StringSerializer.INSTANCE),
                BuiltinSerializers.nullable(IntSerializer.INSTANCE),
                BuiltinSerializers.nullable(IntSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String source = null;
        Integer visibleCount = null;
        Integer interactiveCount = null;
        // Bit 1 records source, bit 2 visibleCount and bit 4 interactiveCount; for example,
        // reading only source and interactiveCount gives 5.
        int mask = 0;
        var serialDesc = descriptor;
        var decoderDesc = decoder.beginStructure(serialDesc);
        // When the format promises elements in declared order, all three are read once without
        // index lookups.
        if (decoderDesc.decodeSequentially()) {
            source = (String) decoderDesc.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
            // Sequential reading visits every element, so all three bits are set at once.
            mask = 7;
            visibleCount = (Integer) decoderDesc.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, null);
            interactiveCount = (Integer) decoderDesc.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, null);
        } else {
            boolean busy = true;
            while (busy) {
                int index = decoderDesc.decodeElementIndex(serialDesc);
                // An index of -1 means no more elements and ends the loop; elements absent from
                // the input keep null.
                if (index != -1) {
                    if (index == 0) {
                        source = (String) decoderDesc.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, source);
                        mask |= 1;
                    } else if (index == 1) {
                        visibleCount = (Integer) decoderDesc.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, visibleCount);
                        mask |= 2;
                    } else if (index == 2) {
                        interactiveCount = (Integer) decoderDesc.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, interactiveCount);
                        mask |= 4;
                    } else {
                        // An index outside 0 to 2 goes to CoroutineErrors.unknownField, and
                        // decoding stops with null instead of an object.
                        CoroutineErrors.unknownField(index);
                        return null;
                    }
                } else {
                    busy = false;
                }
            }
        }
        decoderDesc.endStructure(serialDesc);
        return new AppStateDetails(mask, source, visibleCount, interactiveCount);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AppStateDetails details = (AppStateDetails) obj;
        // getClass throws on a null object before any output is started.
        details.getClass();
        var serialDesc = descriptor;
        var encoderDesc = encoder.beginStructure(serialDesc);
        // An element is written when the format asks for defaults or when it is non-null;
        // otherwise a null field is left out entirely.
        if (encoderDesc.shouldEncodeElementDefault(serialDesc, 0) || details.source != null) {
            encoderDesc.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, details.source);
        }
        if (encoderDesc.shouldEncodeElementDefault(serialDesc, 1) || details.visibleCount != null) {
            encoderDesc.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, details.visibleCount);
        }
        if (encoderDesc.shouldEncodeElementDefault(serialDesc, 2) || details.interactiveCount != null) {
            encoderDesc.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, details.interactiveCount);
        }
        encoderDesc.endStructure(serialDesc);
    }
}
