/*
 * Serializer singleton for XmlSongListResponse with two elements: status at index 0 and list at
 * index 1. deserialize reads both in order when the decoder allows sequential decoding, or
 * otherwise loops over element indexes, recording which were seen in a bit mask that goes to the
 * response constructor. serialize writes the base response fields through BaseResponseSerializer
 * and then the list. The list serializer is taken lazily from
 * XmlSongListResponse.childSerializers[1] in every path.
 */
package unnamed;

import java.util.List;

public final class XmlSongListResponseSerializer implements PluginSerializer {
    public static final XmlSongListResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        XmlSongListResponseSerializer serializer = new XmlSongListResponseSerializer();
        INSTANCE = serializer;
        GeneratedDescriptor generated =
                new GeneratedDescriptor("com.syvitro.kfandroid.data.dto.XmlSongListResponse", serializer, 2);
        // The second argument marks status as optional and list as required.
        generated.addElement("status", true);
        generated.addElement("list", false);
        // Both annotations attach to the most recently added element, list.
        generated.pushAnnotation(new XmlElementAnnotation(5));
        generated.pushAnnotation(new SerialNameAnnotation(7));
        descriptor = generated;
    }

    @Override
    public ValueSerializer[] childSerializers() {
        // Array order must match element indexes: a string serializer for status, then the list
        // serializer.
        return new ValueSerializer[]{StringValueSerializer.instance, (ValueSerializer) XmlSongListResponse.childSerializers[1].getValue()};
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        TypeDescriptor descriptor = getDescriptor();
        StructureDecoder input = decoder.beginStructure(descriptor);
        LazyValue[] serializers = XmlSongListResponse.childSerializers;
        int seen;
        String status;
        List list;
        if (input.decodeSequentially()) {
            status = input.decodeStringElement(descriptor, 0);
            list = (List) input.decodeSerializableElement(
                    descriptor, 1,
                    (ReadStrategy) serializers[1].getValue(),
                    null);
            // Sequential mode reads both elements, so both bits are set: 1 for status plus 2 for
            // list gives 3.
            seen = 3;
        } else {
            boolean constructing = true;
            seen = 0;
            status = null;
            list = null;
            while (constructing) {
                // An index of -1 marks the end of the structure and stops the loop.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            list = (List) input.decodeSerializableElement(
                                    descriptor, 1,
                                    (ReadStrategy) serializers[1].getValue(),
                                    list);
                            // Status sets bit 1 and list sets bit 2; if only list appears, seen is
                            // 2 and the constructor sees status as missing.
                            seen |= 2;
                        } else {
                            // Any index other than 0 or 1 goes to rejectIndex; deserialize returns
                            // null if that call returns.
                            CoroutineErrors.rejectIndex(index);
                            return null;
                        }
                    } else {
                        status = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    constructing = false;
                }
            }
        }
        // endStructure runs only after all elements are consumed.
        input.endStructure(descriptor);
        return new XmlSongListResponse(seen, status, list);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        XmlSongListResponse value = (XmlSongListResponse) obj;
        TypeDescriptor descriptor = getDescriptor();
        StructureEncoder output = encoder.beginStructure(descriptor);
        // Index 0 is not written here; writeBase emits the base response fields before the list.
        BaseResponseSerializer.writeBase(value, output, descriptor);
        output.encodeSerializableElement(
                descriptor, 1,
                (WriteStrategy) XmlSongListResponse.childSerializers[1].getValue(),
                value.list);
        output.endStructure(descriptor);
    }
}
