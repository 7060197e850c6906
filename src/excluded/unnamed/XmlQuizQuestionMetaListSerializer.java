/*
 * Reads and writes an XmlQuizQuestionMetaList as a structure with one required element, list, at
 * index 0. The static descriptor registers that element and then pushes two annotations, which
 * attach to the element just added. All three methods use the same serializer for the list, taken
 * lazily from XmlQuizQuestionMetaList.childSerializers. Decoding passes a presence mask and the
 * list to the constructor.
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

public final class XmlQuizQuestionMetaListSerializer implements GeneratedSerializer {


    public static final XmlQuizQuestionMetaListSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new XmlQuizQuestionMetaListSerializer();
        // The count 1 must match the single addElement call below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlQuizQuestionMetaList", INSTANCE, 1);
        serialDescriptor.addElement("list", false);
        // pushAnnotation applies to the most recently added element, so these calls must stay
        // after addElement("list").
        serialDescriptor.pushAnnotation(new ProvidedAnnotation(19));
        serialDescriptor.pushAnnotation(new XmlSerialNameImpl("question", 20));
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) XmlQuizQuestionMetaList.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        Lazy[] lazyArr = XmlQuizQuestionMetaList.childSerializers;
        boolean decodeSequentially = beginStructure.decodeSequentially();
        // Sequential mode always reads the one element, so the mask starts at 1.
        int i = 1;
        boolean z = true;
        Object obj;
        if (decodeSequentially) {
            obj = beginStructure.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
        } else {
            obj = null;
            // The mask starts at 0, so a structure that ends without the element leaves mask 0 and
            // a null list for the constructor.
            int i2 = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    // Any index other than 0 or -1 goes to throwUnknownIndex.
                    CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    // The earlier value is passed as the old value, so a repeated element reaches
                    // the element serializer together with what was decoded before.
                    obj = beginStructure.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) lazyArr[0].getValue(), obj);
                    i2 |= 1;
                }
            }
            i = i2;
        }
        beginStructure.endStructure(serialDesc);
        return new XmlQuizQuestionMetaList(i, (List) obj);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        XmlQuizQuestionMetaList metaList = (XmlQuizQuestionMetaList) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        // The list is always written, using the same lazily created serializer that decoding uses.
        beginStructure.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) XmlQuizQuestionMetaList.childSerializers[0].getValue(), metaList.list);
        beginStructure.endStructure(serialDesc);
    }
}
