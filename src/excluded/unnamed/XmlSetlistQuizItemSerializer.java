/*
 * Implements the kotlinx serializer for XmlSetlistQuizItem, which has two required int elements,
 * "rank" at index 0 and "id" at index 1. The descriptor is built once during class initialization,
 * with one annotation on the id element and an XML name annotation on the class. deserialize
 * records which elements it read in a bit mask (1 for rank, 2 for id) and passes it to the
 * constructor; serialize writes both values in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class XmlSetlistQuizItemSerializer implements GeneratedSerializer {
    public static final XmlSetlistQuizItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is created before the descriptor, because the descriptor takes the serializer
        // itself.
        XmlSetlistQuizItemSerializer xmlSetlistQuizItemSerializer = new XmlSetlistQuizItemSerializer();
        INSTANCE = xmlSetlistQuizItemSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlSetlist.XmlSetlistQuizItem", xmlSetlistQuizItemSerializer, 2);
        // false makes both elements required.
        pluginGeneratedSerialDescriptor.addElement("rank", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        // pushAnnotation attaches to the element added last, "id"; pushClassAnnotation attaches to
        // the class itself.
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProvidedAnnotation(24));
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new XmlSerialNameImpl("quiz", 26));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The same IntSerializer instance serves both elements.
        return new KSerializer[]{intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int rank;
        int id;
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Sequential decoding reads both elements in order, so the mask is 3, meaning both bits
        // are set.
        if (composite.decodeSequentially()) {
            rank = composite.decodeIntElement(serialDescriptor, 0);
            id = composite.decodeIntElement(serialDescriptor, 1);
            seen = 3;
        } else {
            // Elements may arrive in any order or be missing. For example, input holding only id
            // leaves rank at 0 and gives mask 2.
            boolean reading = true;
            rank = 0;
            id = 0;
            seen = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    rank = composite.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    id = composite.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // An index outside 0 and 1 is reported through unknownField.
                    CoroutineErrors.unknownField(index);
                    return null;
                }
            }
        }
        composite.endStructure(serialDescriptor);
        return new XmlSetlistQuizItem(seen, rank, id);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        XmlSetlistQuizItem quizItem = (XmlSetlistQuizItem) value;
        // Fails with a NullPointerException on a null value before anything is written.
        quizItem.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Writes rank at index 0 and then id at index 1 through k, always in this order.
        composite.k(0, quizItem.rank, serialDescriptor);
        composite.k(1, quizItem.id, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }
}
