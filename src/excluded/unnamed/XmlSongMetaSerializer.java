/*
 * Converts XmlSongMeta to and from kotlinx.serialization elements for a song record with ten
 * fields. The fields are indexed 0 to 9 in the order id, isPreview, title, stream, fileSize, md5,
 * notifyPlay, previewStart, previewLength and hasPitchPerfect. The static block builds the shared
 * descriptor, which marks the two flags and the three short values as optional and attaches XML
 * element and serial name annotations. childSerializers, deserialize and serialize all rely on
 * that index order, so adding or moving a field means changing all three together. Decoding tracks
 * which elements arrived in a ten-bit mask passed to the XmlSongMeta constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class XmlSongMetaSerializer implements GeneratedSerializer {

    /**
     * INSTANCE comes before the static block, so the descriptor receives a non-null serializer
     * reference when it is built.
     */
    public static final XmlSongMetaSerializer INSTANCE = new XmlSongMetaSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        ShortSerializer shortSerializer = ShortSerializer.INSTANCE;
        // The three short elements are nullable, and each is wrapped separately even though they
        // share one underlying ShortSerializer.
        KSerializer notifyPlaySerializer = BuiltinSerializers.nullable(shortSerializer);
        KSerializer previewStartSerializer = BuiltinSerializers.nullable(shortSerializer);
        KSerializer previewLengthSerializer = BuiltinSerializers.nullable(shortSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        // Position in this array is the element index: id and fileSize use the int serializer at 0
        // and 4, and the flags use the boolean serializer at 1 and 9.
        return new KSerializer[]{intSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, intSerializer, stringSerializer, notifyPlaySerializer, previewStartSerializer, previewLengthSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {

        SerialDescriptor serialDescriptor = descriptor;

        // beginStructure opens the record and returns the decoder used for every element, and both
        // normal return paths close it with endStructure.
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);

        boolean reading = true;

        // Sequential mode supplies every element in index order, so no element needs to be looked
        // up by index.
        if (composite.decodeSequentially()) {
            int id = composite.decodeIntElement(serialDescriptor, 0);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Flags are decoded through the boolean serializer, with false passed as the previous
            // value.
            boolean isPreview = (boolean) composite.decodeSerializableElement(serialDescriptor, 1, booleanSerializer, Boolean.FALSE);
            String title = composite.decodeStringElement(serialDescriptor, 2);
            String stream = composite.decodeStringElement(serialDescriptor, 3);
            int fileSize = composite.decodeIntElement(serialDescriptor, 4);
            String md5 = composite.decodeStringElement(serialDescriptor, 5);
            ShortSerializer shortSerializer = ShortSerializer.INSTANCE;
            Short notifyPlay = (Short) composite.decodeNullableSerializableElement(serialDescriptor, 6, shortSerializer, null);
            Short previewStart = (Short) composite.decodeNullableSerializableElement(serialDescriptor, 7, shortSerializer, null);
            Short previewLength = (Short) composite.decodeNullableSerializableElement(serialDescriptor, 8, shortSerializer, null);
            boolean hasPitchPerfect = (boolean) composite.decodeSerializableElement(serialDescriptor, 9, booleanSerializer, Boolean.FALSE);

            // This path returns early, so it ends the structure itself before building the result.
            composite.endStructure(serialDescriptor);

            // All ten elements were read, so the mask is 1023, which is 2^10 - 1 with every bit
            // set.
            return new XmlSongMeta(1023, id, isPreview, title, stream, fileSize, md5, notifyPlay, previewStart, previewLength, hasPitchPerfect);
        }
        // Elements not found in the input keep these starting values: false, 0 or null.
        boolean isPreview = false;
        boolean hasPitchPerfect = false;
        int id = 0;
        int fileSize = 0;
        int mask = 0;

        String stream = null;
        String md5 = null;
        Short notifyPlay = null;
        Short previewStart = null;
        Short previewLength = null;
        String title = null;
        while (reading) {
            // decodeElementIndex returns the next element present in the input, in whatever order
            // the format supplies it.
            int index = composite.decodeElementIndex(serialDescriptor);
            // Each index sets bit 1 << index in the mask, so index 9 sets 512; -1 means no more
            // elements and stops the loop.
            switch (index) {
                case -1:
                    reading = false;

                    break;
                case 0:
                    id = composite.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // The value read so far is passed back in, so a repeated element can be merged
                    // with it.
                    isPreview = (boolean) composite.decodeSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, Boolean.valueOf(isPreview));
                    mask |= 2;
                    break;
                case 2:
                    title = composite.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    stream = composite.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    fileSize = composite.decodeIntElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    md5 = composite.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    notifyPlay = (Short) composite.decodeNullableSerializableElement(serialDescriptor, 6, ShortSerializer.INSTANCE, notifyPlay);
                    mask |= 64;
                    break;
                case 7:
                    previewStart = (Short) composite.decodeNullableSerializableElement(serialDescriptor, 7, ShortSerializer.INSTANCE, previewStart);
                    mask |= 128;
                    break;
                case 8:
                    previewLength = (Short) composite.decodeNullableSerializableElement(serialDescriptor, 8, ShortSerializer.INSTANCE, previewLength);
                    mask |= 256;
                    break;
                case 9:
                    hasPitchPerfect = (boolean) composite.decodeSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, Boolean.valueOf(hasPitchPerfect));
                    mask |= 512;
                    break;
                default:
                    // An index outside 0 to 9 is not part of this descriptor, and decoding stops
                    // through throwUnknownIndex.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
            }
        }

        composite.endStructure(serialDescriptor);

        // Input with only id, title, stream, fileSize and md5 gives mask 1 + 4 + 8 + 16 + 32 = 61,
        // leaving the optional bits clear.
        return new XmlSongMeta(mask, id, isPreview, title, stream, fileSize, md5, notifyPlay, previewStart, previewLength, hasPitchPerfect);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        XmlSongMeta xmlSongMeta = (XmlSongMeta) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);

        int id = xmlSongMeta.id;
        boolean hasPitchPerfect = xmlSongMeta.hasPitchPerfect;
        Short previewLength = xmlSongMeta.previewLength;
        Short previewStart = xmlSongMeta.previewStart;
        Short notifyPlay = xmlSongMeta.notifyPlay;
        boolean isPreview = xmlSongMeta.isPreview;

        // id, title, stream, fileSize and md5 are always written.
        composite.encodeIntElement(serialDescriptor, 0, id);
        // A false isPreview is skipped unless the encoder is set to write defaults; the same rule
        // holds for hasPitchPerfect below.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || isPreview) {
            composite.encodeSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, Boolean.valueOf(isPreview));
        }

        composite.encodeStringElement(serialDescriptor, 2, xmlSongMeta.title);
        composite.encodeStringElement(serialDescriptor, 3, xmlSongMeta.stream);
        composite.encodeIntElement(serialDescriptor, 4, xmlSongMeta.fileSize);
        composite.encodeStringElement(serialDescriptor, 5, xmlSongMeta.md5);
        // Each short is written only when it is non-null or when defaults are to be encoded.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || notifyPlay != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, ShortSerializer.INSTANCE, notifyPlay);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || previewStart != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, ShortSerializer.INSTANCE, previewStart);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || previewLength != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, ShortSerializer.INSTANCE, previewLength);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || hasPitchPerfect) {
            composite.encodeSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, Boolean.valueOf(hasPitchPerfect));
        }
        composite.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlSongMetaResponse.XmlSongMeta", INSTANCE, 10);
        // The second argument marks an element optional; here isPreview, notifyPlay, previewStart,
        // previewLength and hasPitchPerfect are optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("isPreview", true);
        // pushAnnotation attaches to the element added just before it, so this serial name belongs
        // to isPreview.
        pluginGeneratedSerialDescriptor.pushAnnotation(new SerialNameAnnotation("preview", 8));
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlElementAnnotation(6));
        pluginGeneratedSerialDescriptor.addElement("stream", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlElementAnnotation(6));
        pluginGeneratedSerialDescriptor.addElement("fileSize", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlElementAnnotation(6));
        // fileSize gets two annotations, an XML element marker and the serial name filesize;
        // notifyPlay and previewStart below follow the same pattern.
        pluginGeneratedSerialDescriptor.pushAnnotation(new SerialNameAnnotation("filesize", 8));
        pluginGeneratedSerialDescriptor.addElement("md5", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlElementAnnotation(6));
        pluginGeneratedSerialDescriptor.addElement("notifyPlay", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlElementAnnotation(6));
        pluginGeneratedSerialDescriptor.pushAnnotation(new SerialNameAnnotation("notifyplay", 8));
        pluginGeneratedSerialDescriptor.addElement("previewStart", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlElementAnnotation(6));
        pluginGeneratedSerialDescriptor.pushAnnotation(new SerialNameAnnotation("previewstartsec", 8));
        pluginGeneratedSerialDescriptor.addElement("previewLength", true);
        // previewLength and hasPitchPerfect get only a serial name, with no XML element
        // annotation.
        pluginGeneratedSerialDescriptor.pushAnnotation(new SerialNameAnnotation("preview-len", 8));
        pluginGeneratedSerialDescriptor.addElement("hasPitchPerfect", true);
        pluginGeneratedSerialDescriptor.pushAnnotation(new SerialNameAnnotation("pitchperfect", 8));
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
