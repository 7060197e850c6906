/*
 * Implements the kotlinx serializer for XmlSearchSectionList, which has a single element "list".
 * The element's serializer comes lazily from XmlSearchSectionList.childSerializers[0]. The
 * descriptor is built once during class initialization. deserialize supports both sequential and
 * indexed decoding and passes a presence mask to the constructor; serialize always writes the
 * list.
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

public final class XmlSearchSectionListSerializer implements GeneratedSerializer {
    public static final XmlSearchSectionListSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is created before the descriptor, because the descriptor takes the serializer
        // itself so it can resolve child descriptors.
        XmlSearchSectionListSerializer xmlSearchSectionListSerializer = new XmlSearchSectionListSerializer();
        INSTANCE = xmlSearchSectionListSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlSearchSectionList", xmlSearchSectionListSerializer, 1);
        // false marks "list" as a required element.
        pluginGeneratedSerialDescriptor.addElement("list", false);
        // Both annotations attach to the most recently added element, "list".
        pluginGeneratedSerialDescriptor.pushAnnotation(new BooleanAnnotation(1, true));
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlSerialNameImpl("section", 24));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getValue() forces the lazy serializer on first use; later calls return the same
        // instance.
        return new KSerializer[]{(KSerializer) XmlSearchSectionList.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = XmlSearchSectionList.childSerializers;
        List list = null;
        // In sequential mode the format guarantees that every element is present and in order, so
        // index 0 is read directly and the mask is set to 1.
        if (composite.decodeSequentially()) {
            list = (List) composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            seen = 1;
        } else {
            boolean reading = true;
            int found = 0;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The list already read is passed as the previous value, so a format that
                    // merges repeated elements can build on it.
                    list = (List) composite.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                    found = 1;
                } else {
                    // An index outside the descriptor is reported through unknownField.
                    CoroutineErrors.unknownField(index);
                    return null;
                }
            }
            // The mask stays 0 if no "list" element appeared, and the list then stays null.
            seen = found;
        }
        composite.endStructure(serialDescriptor);
        return new XmlSearchSectionList(seen, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        XmlSearchSectionList sectionList = (XmlSearchSectionList) value;
        // Fails with a NullPointerException on a null value before any output is started.
        sectionList.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The list is written even when it is null.
        composite.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) XmlSearchSectionList.childSerializers[0].getValue(), sectionList.list);
        composite.endStructure(serialDescriptor);
    }
}
