/*
 * Serializes SessionInfo with kotlinx.serialization. The static block builds one descriptor of
 * eleven elements, and childSerializers, deserialize and serialize all address elements by the
 * same indices 0 to 10. deserialize either reads every element in order or loops over whatever
 * indices the decoder reports, recording the ones seen in a bitmask that goes to the SessionInfo
 * constructor. serialize writes the nine required elements, and writes the two optional ones only
 * when they are non-null or the format asks for defaults.
 */
package unnamed;

public final class NeSsSerializer implements GeneratedSerializer
{
    /**
     * Single shared instance. It is created before the descriptor because the descriptor
     * constructor takes it as an argument.
     */
    public static final NeSsSerializer INSTANCE;

    static {
        final NeSsSerializer instance = new NeSsSerializer();
        INSTANCE = instance;
        // The eleven elements added below must stay in the same order as the childSerializers
        // array and the index arguments in deserialize and serialize, because all three look
        // elements up by position.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.ellarix.data.json.NeSs", instance, 11);
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("deviceOs", false);
        generatedDescriptor.addElement("deviceOsVersion", false);
        generatedDescriptor.addElement("deviceName", false);
        generatedDescriptor.addElement("deviceMan", false);
        generatedDescriptor.addElement("versionName", false);
        generatedDescriptor.addElement("versionCode", false);
        generatedDescriptor.addElement("refreshInterval", false);
        generatedDescriptor.addElement("sdkVersion", false);
        // The true flag marks buildId and isMinified as optional, so input may omit them. The nine
        // elements before them are required.
        generatedDescriptor.addElement("buildId", true);
        generatedDescriptor.addElement("isMinified", true);
        descriptor = generatedDescriptor;
    }

    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        SerialDescriptor descriptor = NeSsSerializer.descriptor;
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in descriptor order: six strings, two longs for versionCode
        // and refreshInterval, one string, then a nullable string and a nullable boolean for the
        // two optional elements.
        final KSerializer stringSerializer = StringSerializer.INSTANCE;
        final KSerializer nullable = BuiltinSerializers.nullable((KSerializer)stringSerializer);
        return (KSerializer[])new KSerializer[] { stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, nullable, BuiltinSerializers.nullable((KSerializer)BooleanSerializer.INSTANCE) };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = NeSsSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Bit i is set once element i has been read. For example, reading only id and versionCode
        // gives 0x1 | 0x40 = 0x41.
        int seenMask = 0;
        String id = null;
        String deviceOs = null;
        String deviceOsVersion = null;
        String deviceName = null;
        String deviceMan = null;
        String versionName = null;
        // Longs start at 0 and every other value at null until its element is read.
        long versionCode = 0L;
        long refreshInterval = 0L;
        String sdkVersion = null;
        Object buildId = null;
        Object isMinified = null;
        // Ends up as the seen-element mask and is passed as the first SessionInfo argument.
        int index = 0;
        // In sequential mode the format supplies every element in index order, so each is read
        // directly without asking for indices.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeStringElement(descriptor, 0);
            deviceOs = beginStructure.decodeStringElement(descriptor, 1);
            deviceOsVersion = beginStructure.decodeStringElement(descriptor, 2);
            deviceName = beginStructure.decodeStringElement(descriptor, 3);
            deviceMan = beginStructure.decodeStringElement(descriptor, 4);
            versionName = beginStructure.decodeStringElement(descriptor, 5);
            versionCode = beginStructure.decodeLongElement(descriptor, 6);
            refreshInterval = beginStructure.decodeLongElement(descriptor, 7);
            sdkVersion = beginStructure.decodeStringElement(descriptor, 8);
            // Null is passed as the previous value because nothing has been read for this element
            // yet.
            buildId = beginStructure.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy)StringSerializer.INSTANCE, (Object)null);
            isMinified = beginStructure.decodeNullableSerializableElement(descriptor, 10, (DeserializationStrategy)BooleanSerializer.INSTANCE, (Object)null);
            // 2047 is 0x7FF, all eleven bits set, since sequential decoding reads every element.
            index = 2047;
        }
        else {
            boolean b = true;
            while (b) {
                // Returns the index of the next element present in the input, in the input's own
                // order, or -1 at the end of the structure.
                int elementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    // Clearing b makes continue re-test the loop condition, which ends the loop.
                    case -1: {
                        b = false;
                        continue;
                    }
                    case 0: {
                        id = beginStructure.decodeStringElement(descriptor, 0);
                        // Each case stores its value and sets its own bit. A repeated index
                        // overwrites the earlier value and leaves the mask unchanged.
                        elementIndex = (seenMask | 0x1);
                        seenMask = elementIndex;
                        continue;
                    }
                    case 1: {
                        deviceOs = beginStructure.decodeStringElement(descriptor, 1);
                        elementIndex = (seenMask | 0x2);
                        seenMask = elementIndex;
                        continue;
                    }
                    case 2: {
                        deviceOsVersion = beginStructure.decodeStringElement(descriptor, 2);
                        elementIndex = (seenMask | 0x4);
                        seenMask = elementIndex;
                        continue;
                    }
                    case 3: {
                        deviceName = beginStructure.decodeStringElement(descriptor, 3);
                        elementIndex = (seenMask | 0x8);
                        seenMask = elementIndex;
                        continue;
                    }
                    case 4: {
                        deviceMan = beginStructure.decodeStringElement(descriptor, 4);
                        elementIndex = (seenMask | 0x10);
                        seenMask = elementIndex;
                        continue;
                    }
                    case 5: {
                        versionName = beginStructure.decodeStringElement(descriptor, 5);
                        elementIndex = (seenMask | 0x20);
                        seenMask = elementIndex;
                        continue;
                    }
                    case 6: {
                        versionCode = beginStructure.decodeLongElement(descriptor, 6);
                        elementIndex = (seenMask | 0x40);
                        seenMask = elementIndex;
                        continue;
                    }
                    case 7: {
                        refreshInterval = beginStructure.decodeLongElement(descriptor, 7);
                        elementIndex = (seenMask | 0x80);
                        seenMask = elementIndex;
                        continue;
                    }
                    case 8: {
                        sdkVersion = beginStructure.decodeStringElement(descriptor, 8);
                        elementIndex = (seenMask | 0x100);
                        seenMask = elementIndex;
                        continue;
                    }
                    case 9: {
                        // The buildId read so far is passed as the previous value for this
                        // nullable read.
                        buildId = beginStructure.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy)StringSerializer.INSTANCE, buildId);
                        elementIndex = (seenMask | 0x200);
                        seenMask = elementIndex;
                        continue;
                    }
                    case 10: {
                        isMinified = beginStructure.decodeNullableSerializableElement(descriptor, 10, (DeserializationStrategy)BooleanSerializer.INSTANCE, isMinified);
                        elementIndex = (seenMask | 0x400);
                        seenMask = elementIndex;
                        continue;
                    }
                    default: {
                        // An index outside 0 to 10 goes to throwUnknownIndex. The null return is
                        // reached only if that call returns.
                        CoroutineErrors.throwUnknownIndex(elementIndex);
                        return null;
                    }
                }
            }
            // Required elements missing from the input leave their bits clear. The mask goes to
            // SessionInfo along with the values.
            index = seenMask;
        }
        // endStructure closes the structure opened by beginStructure once all reads are done.
        beginStructure.endStructure(descriptor);
        // The two optional values are cast back from Object, and either may be null.
        return new SessionInfo(index, id, deviceOs, deviceOsVersion, deviceName, deviceMan, versionName, versionCode, refreshInterval, sdkVersion, (String)buildId, (Boolean)isMinified);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final SessionInfo sessionInfo = (SessionInfo)o;
        final SerialDescriptor descriptor = NeSsSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final String id = sessionInfo.id;
        // The optional values are read first for the two conditional writes at the end.
        final Boolean isMinified = sessionInfo.isMinified;
        final String buildId = sessionInfo.buildId;
        beginStructure.encodeStringElement(descriptor, 0, id);
        beginStructure.encodeStringElement(descriptor, 1, sessionInfo.deviceOs);
        beginStructure.encodeStringElement(descriptor, 2, sessionInfo.deviceOsVersion);
        beginStructure.encodeStringElement(descriptor, 3, sessionInfo.deviceName);
        beginStructure.encodeStringElement(descriptor, 4, sessionInfo.deviceMan);
        beginStructure.encodeStringElement(descriptor, 5, sessionInfo.versionName);
        beginStructure.encodeLongElement(descriptor, 6, sessionInfo.versionCode);
        beginStructure.encodeLongElement(descriptor, 7, sessionInfo.refreshInterval);
        beginStructure.encodeStringElement(descriptor, 8, sessionInfo.sdkVersion);
        // Element 9 is left out when buildId is null and the encoder is not set to write default
        // values. The optional flag on the descriptor lets decoding accept that omission.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || buildId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 9, (SerializationStrategy)StringSerializer.INSTANCE, (Object)buildId);
        }
        // Same rule for isMinified at index 10.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || isMinified != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 10, (SerializationStrategy)BooleanSerializer.INSTANCE, (Object)isMinified);
        }
        beginStructure.endStructure(descriptor);
    }
}
