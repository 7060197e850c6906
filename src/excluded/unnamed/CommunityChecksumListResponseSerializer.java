/*
 * Reads and writes a VersionedPayload as a two-element structure: a string status and a checksum
 * list handled by XmlCommunityChecksumListSerializer. The static block builds one descriptor, and
 * getDescriptor, deserialize and serialize all use it. Element indexes 0 and 1 must therefore stay
 * in step with the order in childSerializers and with the decode and encode calls. Decoding
 * records which elements it saw in a bit mask, and that mask goes with the values into the
 * VersionedPayload constructor.
 */
package unnamed;

public final class CommunityChecksumListResponseSerializer implements GeneratedSerializer {
    public static final CommunityChecksumListResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CommunityChecksumListResponseSerializer communityChecksumListResponseSerializer = new CommunityChecksumListResponseSerializer();
        INSTANCE = communityChecksumListResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlCommunityChecksumListResponse", communityChecksumListResponseSerializer, 2);
        // The true flag marks status as optional, so the input may leave it out; checksums is
        // added with false.
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("checksums", false);
        pluginGeneratedSerialDescriptor.addAnnotation(new ProvidedAnnotation(5));
        pluginGeneratedSerialDescriptor.addAnnotation(new XmlSerialNameImpl(5, (byte) 0));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, XmlCommunityChecksumListSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String status;
        ItemsPayload checksums;
        // Bit mask of the elements decoded: bit 1 for status, bit 2 for checksums.
        int i;
        SerialDescriptor descriptor = CommunityChecksumListResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        if (compositeDecoder.decodeSequentially()) {
            status = compositeDecoder.decodeStringElement(descriptor, 0);
            checksums = (ItemsPayload) compositeDecoder.decodeSerializableElement(descriptor, 1, XmlCommunityChecksumListSerializer.INSTANCE, null);
            // Sequential decoding reads both elements in index order, so both bits are set: 1 | 2
            // = 3.
            i = 3;
        } else {
            i = 0;
            boolean reading = true;
            status = null;
            checksums = null;
            while (reading) {
                // -1 ends the structure. If an element arrives twice, it is decoded again and the
                // later value wins; checksums is handed its earlier value when that happens.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    status = compositeDecoder.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    checksums = (ItemsPayload) compositeDecoder.decodeSerializableElement(descriptor, 1, XmlCommunityChecksumListSerializer.INSTANCE, checksums);
                    i |= 2;
                } else {
                    // Any index other than 0 or 1 goes to SerializerErrors.unknownField, and the
                    // method returns null instead of a payload.
                    SerializerErrors.unknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Example: input holding only checksums leaves status null and the mask at 2.
        return new VersionedPayload(i, status, checksums);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VersionedPayload value = (VersionedPayload) obj;
        SerialDescriptor descriptor = CommunityChecksumListResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // ApiStatus.writeSelf receives the value, encoder and descriptor before element 1 is
        // written, so anything it writes comes ahead of the checksums.
        ApiStatus.writeSelf(value, compositeEncoder, descriptor);
        compositeEncoder.encodeSerializableElement(descriptor, 1, XmlCommunityChecksumListSerializer.INSTANCE, value.payload);
        compositeEncoder.endStructure(descriptor);
    }
}
