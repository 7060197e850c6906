/*
 * Reads and writes a five-field item (id, singer, pitch, tempo, volume) with
 * kotlinx.serialization. The static block builds one descriptor that names the fields in index
 * order and marks each one optional. deserialize, serialize and childSerializers all walk that
 * same index order. deserialize records which indices arrived in a bitmask and passes it, with the
 * values, to the item's constructor. serialize writes a field only when it differs from its
 * default or when the format asks for defaults.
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

public final class XmlSetlistEditCommunityItemSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        KSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                intSerializer,
                BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(intSerializer),
                BuiltinSerializers.nullable(intSerializer),
                BuiltinSerializers.nullable(stringSerializer)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int id = 0;
        String singer = null;
        Integer pitch = null;
        Integer tempo = null;
        String volume = null;
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);

        int mask;
        boolean keepReading = true;
        // In sequential mode the format promises every element in order, so all five are read and
        // the mask is set to 31, bits 0x1 through 0x10.
        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(desc, 0);
            singer = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            pitch = (Integer) composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, null);
            tempo = (Integer) composite.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, null);
            volume = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
            mask = 31;
        } else {
            mask = 0;
            // Otherwise indices arrive in any order and may be missing, and each one sets its bit;
            // for example, reading only 0 and 2 gives mask 5.
            while (keepReading) {
                int idx = composite.decodeElementIndex(desc);
                switch (idx) {
                    // -1 is the decoder's end-of-structure signal.
                    case -1:
                        keepReading = false;
                        break;
                    case 0:
                        id = composite.decodeIntElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The value decoded so far is passed as the previous value in case the
                        // same index repeats.
                        singer = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, singer);
                        mask |= 2;
                        break;
                    case 2:
                        pitch = (Integer) composite.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, pitch);
                        mask |= 4;
                        break;
                    case 3:
                        tempo = (Integer) composite.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, tempo);
                        mask |= 8;
                        break;
                    case 4:
                        volume = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, volume);
                        mask |= 16;
                        break;
                    default:
                        // An index outside 0 to 4 goes to CoroutineErrors.throwUnknownIndex.
                        CoroutineErrors.throwUnknownIndex(idx);
                        return null;
                }
            }
        }

        composite.endStructure(desc);
        return new XmlSetlistEditCommunityItem(mask, id, singer, pitch, tempo, volume);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        XmlSetlistEditCommunityItem item = (XmlSetlistEditCommunityItem) value;
        // getClass() throws NullPointerException when value is null, before anything is written.
        item.getClass();

        String volume = item.volume;
        Integer tempo = item.tempo;
        Integer pitch = item.pitch;
        String singer = item.singer;
        int id = item.id;

        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);

        // The defaults are 0 for id and null for the rest; for example, an item with id 0 and all
        // other fields null writes nothing unless the format asks for defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || id != 0) {
            composite.encodeIntElement(desc, 0, id);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || singer != null) {
            composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, singer);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || pitch != null) {
            composite.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, pitch);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || tempo != null) {
            composite.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, tempo);
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || volume != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, volume);
        }
        composite.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public static final XmlSetlistEditCommunityItemSerializer instance;

    static {
        // The instance is created first because the descriptor takes it as its serializer.
        instance = new XmlSetlistEditCommunityItemSerializer();

        PluginGeneratedSerialDescriptor pl = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlSetlistEditItemList.XmlSetlistEditCommunityItem", instance, 5);
        // The second argument to addElement marks the element optional.
        pl.addElement("id", true);

        // Each pushAnnotation attaches to the most recently added element, so this one applies to
        // id and the following ones apply to singer, pitch, tempo and volume in turn.
        ProvidedAnnotation annotation0 = new ProvidedAnnotation(26);
        pl.pushAnnotation(annotation0);
        pl.addElement("singer", true);

        ProvidedAnnotation annotation1 = new ProvidedAnnotation(26);
        pl.pushAnnotation(annotation1);
        pl.addElement("pitch", true);

        ProvidedAnnotation annotation2 = new ProvidedAnnotation(26);
        pl.pushAnnotation(annotation2);
        pl.addElement("tempo", true);

        ProvidedAnnotation annotation3 = new ProvidedAnnotation(26);
        pl.pushAnnotation(annotation3);
        pl.addElement("volume", true);

        ProvidedAnnotation annotation4 = new ProvidedAnnotation(26);
        pl.pushAnnotation(annotation4);
        // The class-level annotation carries the name "community".
        XmlSerialNameImpl serialName = new XmlSerialNameImpl("community", 28);
        pl.pushClassAnnotation(serialName);

        descriptor = pl;
    }
}
