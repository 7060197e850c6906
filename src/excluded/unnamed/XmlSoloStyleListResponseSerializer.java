/*
 * Serializes and deserializes XmlSoloStyleListResponse over two elements, status at index 0 and
 * list at index 1, using one descriptor built when the class loads. Decoding records which
 * elements were read in a bitmask that it passes to the response constructor. Encoding calls
 * ApiStatus.writeSelf before writing the list.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class XmlSoloStyleListResponseSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * INSTANCE is initialized before the static block below runs, so the descriptor can refer to
     * it.
     */
    public static final XmlSoloStyleListResponseSerializer INSTANCE = new XmlSoloStyleListResponseSerializer();

    static {
        SerialDescriptor serialDescriptor;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.solo.data.dto.XmlSoloStyleListResponse", INSTANCE, 2);
        // status is marked optional and list is required.
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("list", false);
        // Both annotations attach to the most recently added element, which is list.
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlElementAnnotation(3));
        pluginGeneratedSerialDescriptor.pushAnnotation(new SerialNameAnnotationImpl(4));
        serialDescriptor = pluginGeneratedSerialDescriptor;
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the element indices: the string serializer for status first, then
        // the list payload serializer.
        return new KSerializer[]{stringSerializer, ItemListPayloadSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode both elements are read in order, and the mask 3 marks both as
        // present.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            String strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            ItemListPayload decodedPayload = (ItemListPayload) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, ItemListPayloadSerializer.INSTANCE, null);
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new XmlSoloStyleListResponse(3, strDecodeStringElement, decodedPayload);
        }
        int i = 0;
        boolean zDecodeElementIndex = true;
        String str = null;
        ItemListPayload itemListPayload = null;
        while (zDecodeElementIndex) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // -1 ends the loop. Each decoded element sets its bit, 1 for status and 2 for list, so
            // input holding only list gives mask 2 and a null status.
            if (iDecodeElementIndex == -1) {
                zDecodeElementIndex = false;
            } else if (iDecodeElementIndex == 0) {
                str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (iDecodeElementIndex != 1) {
                // An index other than 0 or 1 goes to CoroutineErrors.unknownElement, and null is
                // returned if that call returns.
                CoroutineErrors.unknownElement(iDecodeElementIndex);
                return null;
            } else {
                // The payload decoded so far is passed in as the previous value.
                itemListPayload = (ItemListPayload) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, ItemListPayloadSerializer.INSTANCE, itemListPayload);
                i |= 2;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new XmlSoloStyleListResponse(i, str, itemListPayload);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        XmlSoloStyleListResponse xmlSoloStyleListResponse = (XmlSoloStyleListResponse) obj;
        // getClass throws NullPointerException if obj is null.
        xmlSoloStyleListResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // writeSelf is called on the same encoder before the list element at index 1 is written.
        ApiStatus.writeSelf(xmlSoloStyleListResponse, compositeEncoderBeginStructure, serialDescriptor);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, ItemListPayloadSerializer.INSTANCE, xmlSoloStyleListResponse.list);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
