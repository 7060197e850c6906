/*
 * kotlinx.serialization serializer for XmlQuizInterludeMeta with six elements, indexed 0 to 5:
 * question, song, stream, fileSize, md5 and notifyTime. The static descriptor is built once and
 * marks only question and song optional. It attaches ProvidedAnnotation and XmlSerialNameImpl
 * annotations, the latter carrying "filesize" and "notifyplay". deserialize records which elements
 * were read in a bit mask passed to the XmlQuizInterludeMeta constructor. serialize omits question
 * and song when they are zero unless the encoder asks for defaults.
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

public final class XmlQuizInterludeMetaSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created in the static block before the descriptor that refers to it.
     */
    public static final XmlQuizInterludeMetaSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        XmlQuizInterludeMetaSerializer serializer = new XmlQuizInterludeMetaSerializer();
        INSTANCE = serializer;
        // 6 is the element count; the addElement calls below must keep the index order used by
        // childSerializers, deserialize and serialize.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlQuizInterludeMeta", serializer, 6);
        // true marks the element optional, so input may omit it.
        desc.addElement("question", true);
        desc.addElement("song", true);
        desc.addElement("stream", false);
        // Each addAnnotation attaches to the element added just before it, so these calls must
        // stay directly after their addElement.
        desc.addAnnotation(new ProvidedAnnotation(18));
        desc.addElement("fileSize", false);
        desc.addAnnotation(new ProvidedAnnotation(18));
        desc.addAnnotation(new XmlSerialNameImpl("filesize", 18));
        desc.addElement("md5", false);
        desc.addAnnotation(new ProvidedAnnotation(18));
        desc.addElement("notifyTime", false);
        desc.addAnnotation(new ProvidedAnnotation(18));
        desc.addAnnotation(new XmlSerialNameImpl("notifyplay", 18));
        descriptor = desc;
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Element serializers in index order; index 5 is a short, matching decodeShortElement and
     * encodeShortElement.
     */
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, ShortSerializer.INSTANCE};
        return serializers;
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int question;
        int song;
        String stream;
        int fileSize;
        String md5;
        short notifyTime;
        int mask;
        // A decoder that supports sequential decoding reads all six elements in order, so every
        // presence bit is set: 63 is binary 111111.
        if (input.decodeSequentially()) {
            question = input.decodeIntElement(desc, 0);
            song = input.decodeIntElement(desc, 1);
            stream = input.decodeStringElement(desc, 2);
            fileSize = input.decodeIntElement(desc, 3);
            md5 = input.decodeStringElement(desc, 4);
            notifyTime = input.decodeShortElement(desc, 5);
            mask = 63;
        } else {
            question = 0;
            song = 0;
            stream = null;
            fileSize = 0;
            md5 = null;
            notifyTime = 0;
            mask = 0;
            boolean reading = true;

            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        question = input.decodeIntElement(desc, 0);
                        // Bit i marks element i as read; reading only stream and md5 leaves a mask
                        // of 4 | 16 = 20.
                        mask |= 1;
                        break;
                    case 1:
                        song = input.decodeIntElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        stream = input.decodeStringElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        fileSize = input.decodeIntElement(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        md5 = input.decodeStringElement(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        notifyTime = input.decodeShortElement(desc, 5);
                        mask |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 goes to throwUnknownIndex; the null return is
                        // reached only if that call returns.
                        CoroutineErrors.throwUnknownIndex(index);
                        return null;
                }
            }
        }

        input.endStructure(desc);
        // The mask goes to the constructor with the values, so absent elements can be told apart
        // from elements decoded as 0 or null.
        return new XmlQuizInterludeMeta(mask, question, song, stream, fileSize, md5, notifyTime);
    }

    public final void serialize(Encoder encoder, Object obj) {
        XmlQuizInterludeMeta value = (XmlQuizInterludeMeta) obj;
        int song = value.song;
        int question = value.question;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        // A question of zero is written only if the encoder asks for that element's default; when
        // it is absent, decoding restores 0.
        if (output.shouldEncodeElementDefault(desc, 0) || question != 0) {
            output.encodeIntElement(desc, 0, question);
        }

        if (output.shouldEncodeElementDefault(desc, 1) || song != 0) {
            output.encodeIntElement(desc, 1, song);
        }

        // The remaining four elements are always written.
        output.encodeStringElement(desc, 2, value.stream);
        output.encodeIntElement(desc, 3, value.fileSize);
        output.encodeStringElement(desc, 4, value.md5);
        output.encodeShortElement(desc, 5, value.notifyTime);
        output.endStructure(desc);
    }
}
