/*
 * Serializer for a response with one string element, status, decoded into an ApiStatus. The single
 * instance and its descriptor are built once in the static block. deserialize reads either
 * sequentially or element by element, and serialize hands field writing to ApiStatus.writeSelf
 * between beginStructure and endStructure.
 */
package unnamed;

public final class XmlResponseSerializer implements PluginSerializer {
    public static final XmlResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        XmlResponseSerializer xmlResponseSerializer = new XmlResponseSerializer();
        INSTANCE = xmlResponseSerializer;
        PluginDescriptor pluginGeneratedSerialDescriptor = new PluginDescriptor("com.syvitro.kfandroid.data.dto.XmlResponse", xmlResponseSerializer, 1);
        // The true argument flags status as optional, so input without it still decodes.
        pluginGeneratedSerialDescriptor.addElement("status", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{TextSerializer.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(InputDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        String str = null;
        // Bit mask of elements seen: bit 0 means status was read.
        int i = 0;
        if (decodeSequentially) {
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
            i = 1;
        } else {
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // An index of -1 means no elements remain.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    // Any index other than 0 is reported through throwUnknownIndex.
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // If status never appeared, str stays null and ApiStatus receives mask 0.
        return new ApiStatus(i, str);
    }

    @Override
    public final void serialize(OutputEncoder encoder, Object obj) {
        ApiStatus value = (ApiStatus) obj;
        // Throws on a null value before any encoding begins.
        value.getClass();

        TypeDescriptor descriptor = XmlResponseSerializer.descriptor;
        StructureEncoder output = encoder.beginStructure(descriptor);

        ApiStatus.writeSelf(value, output, descriptor);
        output.endStructure(descriptor);
    }
}
