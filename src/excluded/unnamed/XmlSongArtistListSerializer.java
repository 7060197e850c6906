/*
 * Writes and reads a structure with one required list element, taking the list's serializer from
 * XmlSongArtistList's child serializer table. Reading records whether that element was seen in a
 * one-bit mask and passes it with the list to the XmlSongArtistList constructor; writing always
 * emits the list.
 */
package unnamed;

import java.util.List;

public final class XmlSongArtistListSerializer implements GeneratedValueSerializer {
    public static final XmlSongArtistListSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        XmlSongArtistListSerializer serializer = new XmlSongArtistListSerializer();
        INSTANCE = serializer;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.syvitro.kfandroid.data.dto.XmlSong.XmlSongArtistList", serializer, 1);
        generatedDescriptor.addElement("list", false);
        // Both annotations are pushed after the list element is added, so they go with that
        // element rather than the class.
        generatedDescriptor.pushAnnotation(new XmlElementAnnotation(4));
        generatedDescriptor.pushAnnotation(new SerialNameAnnotation("item", 5));
        descriptor = generatedDescriptor;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{(ValueSerializer) XmlSongArtistList.CHILD_SERIALIZERS[0].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Object list;
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(serialDescriptor);
        LazyValue[] serializers = XmlSongArtistList.CHILD_SERIALIZERS;
        // Sequential decoding reads the only element directly, so the mask stays 1.
        int mask = 1;
        if (structure.decodeSequentially()) {
            list = (List) structure.decodeSerializableElement(serialDescriptor, 0, (DecodingStrategy) serializers[0].getValue(), (Object) null);
        } else {
            int seen = 0;
            boolean reading = true;
            // Starts null with mask 0, so input without the list reaches the constructor with mask
            // 0 and a null list.
            list = null;
            while (reading) {
                int index = structure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The list decoded so far is passed back as the old value if the element
                    // appears again.
                    list = (List) structure.decodeSerializableElement(serialDescriptor, 0, (DecodingStrategy) serializers[0].getValue(), list);
                    seen |= 1;
                } else {
                    // Any index other than 0 or -1 is an unknown field.
                    ErrorThrower.unknownField(index);
                    return null;
                }
            }
            mask = seen;
        }
        structure.endStructure(serialDescriptor);
        return new XmlSongArtistList(mask, (List) list);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        XmlSongArtistList artistList = (XmlSongArtistList) obj;
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(serialDescriptor);
        structure.encodeSerializableElement(serialDescriptor, 0, (EncodingStrategy) XmlSongArtistList.CHILD_SERIALIZERS[0].getValue(), artistList.list);
        structure.endStructure(serialDescriptor);
    }
}
