/*
 * Converts XmlSearchResult with kotlinx.serialization through a three-element descriptor: status
 * (string), sections (nullable XmlSection) and results (XmlResult). deserialize either reads all
 * elements in order when the decoder allows sequential decoding, or loops over decoded indices.
 * While looping, it records in a bit mask which elements were seen, and the mask goes to the
 * XmlSearchResult constructor. serialize hands the result to ApiStatus.writeSelf first, writes
 * sections only when needed, and always writes results.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class XmlSearchResultSerializer implements GeneratedSerializer {
    public static final XmlSearchResultSerializer INSTANCE = new XmlSearchResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The second argument of addElement marks status and sections optional and results
        // required. Each pushAnnotation attaches to the element added just before it, so
        // "sections" and "list" name elements 1 and 2.
        PluginExceptions pluginDescriptor = new PluginExceptions("com.syvitro.kfandroid.data.dto.XmlSearchResult", INSTANCE, 3);
        pluginDescriptor.addElement("status", true);
        pluginDescriptor.addElement("sections", true);
        pluginDescriptor.pushAnnotation(new XmlElementMarker(1, true));
        pluginDescriptor.pushAnnotation(new XmlNameAnnotation("sections", 24));
        pluginDescriptor.addElement("results", false);
        pluginDescriptor.pushAnnotation(new XmlElementMarker(1, true));
        pluginDescriptor.pushAnnotation(new XmlNameAnnotation("list", 24));
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order must match element indices 0 to 2; the sections serializer is wrapped as nullable
        // to match the nullable decode and encode calls.
        KSerializer[] kSerializerArr = new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializers.nullable(XmlSectionSerializer.INSTANCE), XmlResultSerializer.INSTANCE};
        return kSerializerArr;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int i;
        String str;
        XmlSection xmlSection;
        XmlResult xmlResult;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        if (compositeDecoder.decodeSequentially()) {
            String str2 = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            XmlSection xmlSection2 = (XmlSection) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, XmlSectionSerializer.INSTANCE, null);
            XmlResult xmlResult2 = (XmlResult) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, XmlResultSerializer.INSTANCE, null);
            // Sequential decoding reads all three elements, so the mask is 1|2|4 = 7.
            i = 7;
            str = str2;
            xmlSection = xmlSection2;
            xmlResult = xmlResult2;
        } else {
            str = null;
            xmlSection = null;
            xmlResult = null;
            boolean z = true;
            int i2 = 0;
            while (z) {
                // -1 ends the loop. Each index sets its own bit: input holding only status and
                // results gives 1|4 = 5, with sections left null. The current value is passed back
                // as the old value, so a repeated key decodes over it.
                int i3 = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (i3) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                        break;
                    case 1:
                        xmlSection = (XmlSection) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, XmlSectionSerializer.INSTANCE, xmlSection);
                        i2 |= 2;
                        break;
                    case 2:
                        xmlResult = (XmlResult) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, XmlResultSerializer.INSTANCE, xmlResult);
                        i2 |= 4;
                        break;
                    default:
                        // Any index outside 0 to 2 goes to throwUnknownField; the return null runs
                        // only if that call returns.
                        CoroutineErrors.throwUnknownField(i3);
                        return null;
                }
            }
            i = i2;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements that were absent reach the constructor as null, and their bits are clear in the
        // mask.
        return new XmlSearchResult(i, str, xmlSection, xmlResult);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        XmlSearchResult result = (XmlSearchResult) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ApiStatus.writeSelf(result, compositeEncoder, serialDescriptor);
        XmlSection section = result.sections;
        // Sections is omitted when null, unless the encoder asks for default values to be written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || section != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, XmlSectionSerializer.INSTANCE, section);
        }
        // Results is written unconditionally, matching its required flag in the descriptor.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, XmlResultSerializer.INSTANCE, result.results);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
