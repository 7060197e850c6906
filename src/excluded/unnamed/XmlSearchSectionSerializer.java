/*
 * Serializes XmlSearchSection as a structure with one element, type, whose value goes through
 * SearchFilterEnumSerializer. Both directions share the static descriptor, so element index 0 must
 * agree across it, childSerializers, the decode switch and the encode call.
 */
package unnamed;

import com.syvitro.kfandroid.data.model.search.SearchFilterEnum;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class XmlSearchSectionSerializer implements GeneratedSerializer {
    /**
     * Static fields initialize in textual order, so INSTANCE is already set when the static block
     * below passes it to the descriptor. Moving this line after that block would give the
     * descriptor null.
     */
    public static final XmlSearchSectionSerializer INSTANCE = new XmlSearchSectionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // One required element, "type", which also uses "type" as its XML name.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlSearchSection", INSTANCE, 1);
        desc.addElement("type", false);
        desc.addAnnotation(new EnumAnnotation(1, false));
        desc.addAnnotation(new XmlSerialNameImpl("type", 24));
        descriptor = desc;
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final KSerializer[] childSerializers() {
        // The single entry sits at index 0, matching the one element in the descriptor.
        KSerializer[] serializers = new KSerializer[]{SearchFilterEnumSerializer.INSTANCE};
        return serializers;
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int mask = 0;
        SearchFilterEnum type;
        if (input.decodeSequentially()) {
            // Sequential mode reads the single element directly and marks bit 0.
            type = (SearchFilterEnum)input.decodeSerializableElement(desc, 0, SearchFilterEnumSerializer.INSTANCE, (Object)null);
            mask |= 1;
        } else {
            boolean reading = true;
            // Starting at null means input with no type element yields a section whose type is
            // null.
            type = null;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Passes the previous value in as the old value.
                        type = (SearchFilterEnum)input.decodeSerializableElement(desc, 0, SearchFilterEnumSerializer.INSTANCE, type);
                        mask |= 1;
                        break;
                    default:
                        // Any index other than -1 or 0 is unknown to this descriptor and goes to
                        // throwUnknownIndex.
                        CoroutineErrors.throwUnknownIndex(index);
                        return null;
                }
            }
        }

        // Runs once the loop has seen -1 or the sequential read is done, and closes the structure
        // opened by beginStructure.
        input.endStructure(desc);
        // mask is 1 when type was read and 0 when it was absent.
        return new XmlSearchSection(mask, type);
    }

    public final void serialize(Encoder encoder, Object obj) {
        XmlSearchSection value = (XmlSearchSection)obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // type is always written, with no check for a default.
        output.encodeSerializableElement(desc, 0, SearchFilterEnumSerializer.INSTANCE, value.type);
        output.endStructure(desc);
    }
}
