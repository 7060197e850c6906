/*
 * kotlinx serialization serializer for ItemsPayload, described as a structure with one element
 * named "list". Encoding and decoding both take that element's serializer from
 * ItemsPayload.childSerializers[0], so the list format is the same in both directions.
 * Deserialization builds the payload with a bit mask that records whether "list" was actually
 * read.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class XmlCommunityChecksumListSerializer implements GeneratedSerializer {
    public static final XmlCommunityChecksumListSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        XmlCommunityChecksumListSerializer instance = new XmlCommunityChecksumListSerializer();
        INSTANCE = instance;
        // The final 1 is the element count and matches the single addElement call, where false
        // marks "list" as required. Each pushAnnotation call attaches to the most recently added
        // element, so both annotations belong to "list".
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlCommunityChecksumList", instance, 1);
        builder.addElement("list", false);
        ProvidedAnnotation annotation = new ProvidedAnnotation(4);
        builder.pushAnnotation(annotation);
        XmlSerialNameImpl nameValues = new XmlSerialNameImpl(4, false);
        builder.pushAnnotation(nameValues);
        descriptor = builder;
    }

    public XmlCommunityChecksumListSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) ItemsPayload.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = XmlCommunityChecksumListSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = ItemsPayload.childSerializers;
        // In sequential mode element 0 is read once without asking for indices and is always
        // counted as present.
        boolean decodeSequentially = compositeDecoder.decodeSequentially();
        int bitMask = 1;
        List list = null;
        if (decodeSequentially) {
            list = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
        } else {
            boolean deserializationComplete = true;
            // Indexed mode starts with nothing seen and loops until decodeElementIndex returns -1.
            bitMask = 0;
            while (deserializationComplete) {
                int itemIndex = compositeDecoder.decodeElementIndex(descriptor);
                if (itemIndex != -1) {
                    // Any index other than 0 goes to CoroutineErrors.throwUnknownIndex, and
                    // decoding stops without producing a payload.
                    if (itemIndex != 0) {
                        CoroutineErrors.throwUnknownIndex(itemIndex);
                        return null;
                    }
                    // The list read so far is passed back as previousValue, so a repeated "list"
                    // element lets the decoder build on it; the mask then becomes 1.
                    list = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), list);
                    bitMask = 1;
                } else {
                    deserializationComplete = false;
                }
            }
        }
        compositeDecoder.endStructure(descriptor);
        // A mask of 0 means the input had no "list" element and list is still null; ItemsPayload
        // receives both values.
        return new ItemsPayload(bitMask, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ItemsPayload itemsPayload = (ItemsPayload) value;
        // getClass() makes a null value fail with NullPointerException before any structure is
        // opened.
        itemsPayload.getClass();
        SerialDescriptor descriptor = XmlCommunityChecksumListSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeSerializableElement(descriptor, 0, (SerializationStrategy) ItemsPayload.childSerializers[0].getValue(), itemsPayload.items);
        compositeEncoder.endStructure(descriptor);
    }
}
