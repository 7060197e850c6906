/*
 * Converts ProfileData to and from a kotlinx.serialization structure carrying the class-level
 * serial name profile and six elements. id and caption are required; birthYear, tessituraMin,
 * tessituraMax and solostyleIds are optional and nullable. deserialize reads the elements either
 * in fixed order or by index, tracks which arrived in a bit mask, and passes that mask to the
 * ProfileData constructor. serialize always writes the two required elements, and writes each
 * optional one when it is not null or the format asks for defaults.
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

public final class XmlSoloProfileSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is declared above the static block, and static initializers run in textual order,
     * so the descriptor built there receives a non-null serializer.
     */
    public static final XmlSoloProfileSerializer INSTANCE = new XmlSoloProfileSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes indices 0 to 5 used by childSerializers, deserialize
        // and serialize, so reordering one means reordering all. The true flags mark elements that
        // may be absent.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.solo.data.dto.XmlSoloProfile", XmlSoloProfileSerializer.INSTANCE, 6);
        generated.addElement("id", false);
        // pushAnnotation attaches to the element added just before it, so each element gets its
        // own pair.
        generated.pushAnnotation(new ProvidedAnnotation(29));
        generated.pushAnnotation(new SerialNameAnnotation("id", 1));
        generated.addElement("caption", false);
        generated.pushAnnotation(new ProvidedAnnotation(29));
        generated.pushAnnotation(new SerialNameAnnotation("caption", 1));
        generated.addElement("birthYear", true);
        generated.pushAnnotation(new ProvidedAnnotation(29));
        generated.pushAnnotation(new SerialNameAnnotation("birthYear", 1));
        generated.addElement("tessituraMin", true);
        generated.pushAnnotation(new ProvidedAnnotation(29));
        generated.pushAnnotation(new SerialNameAnnotation("tessituraMin", 1));
        generated.addElement("tessituraMax", true);
        generated.pushAnnotation(new ProvidedAnnotation(29));
        generated.pushAnnotation(new SerialNameAnnotation("tessituraMax", 1));
        generated.addElement("solostyleIds", true);
        generated.pushAnnotation(new ProvidedAnnotation(29));
        generated.pushAnnotation(new SerialNameAnnotation("solostyleIds", 1));
        // Attached to the class as a whole rather than to the last element added.
        generated.pushClassAnnotation(new SerialNameAnnotation("profile", 1));
        descriptor = generated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returned in element index order; the four optional elements are wrapped as nullable, so
        // null is an accepted value for them.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer birthYearSerializer = BuiltinSerializers.nullable(intSerializer);
        KSerializer tessituraMinSerializer = BuiltinSerializers.nullable(intSerializer);
        KSerializer tessituraMaxSerializer = BuiltinSerializers.nullable(intSerializer);
        KSerializer solostyleIdsSerializer = BuiltinSerializers.nullable(stringSerializer);
        return new KSerializer[]{intSerializer, stringSerializer, birthYearSerializer, tessituraMinSerializer, tessituraMaxSerializer, solostyleIdsSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String solostyleIds;
        int id;
        Integer birthYear;
        String caption;
        int seenMask;
        Integer tessituraMin;
        Integer tessituraMax;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Sequential decoding supplies every element in index order, so all six are read and the
        // mask is 63, binary 111111 for bits 0 to 5.
        if (composite.decodeSequentially()) {
            id = composite.decodeIntElement(serialDescriptor, 0);
            caption = composite.decodeStringElement(serialDescriptor, 1);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            birthYear = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
            tessituraMin = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 3, intSerializer, null);
            tessituraMax = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, intSerializer, null);
            solostyleIds = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
            seenMask = 63;
        } else {
            // Otherwise elements come in any order until decodeElementIndex returns -1, and each
            // one found sets its bit: id 1, caption 2, birthYear 4, tessituraMin 8, tessituraMax
            // 16, solostyleIds 32. Example: input holding only id and tessituraMax yields mask 17,
            // with caption and the other optional elements left null.
            boolean reading = true;
            id = 0;
            seenMask = 0;
            solostyleIds = null;
            birthYear = null;
            tessituraMin = null;
            tessituraMax = null;
            caption = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = composite.decodeIntElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        caption = composite.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        // The value decoded so far is passed in as the previous value, so a
                        // repeated element is decoded with the earlier one available.
                        birthYear = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, birthYear);
                        seenMask |= 4;
                        break;
                    case 3:
                        tessituraMin = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, tessituraMin);
                        seenMask |= 8;
                        break;
                    case 4:
                        tessituraMax = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, tessituraMax);
                        seenMask |= 16;
                        break;
                    case 5:
                        solostyleIds = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, solostyleIds);
                        seenMask |= 32;
                        break;
                    default:
                        // Any index outside -1 to 5 goes to throwUnknownIndex.
                        CoroutineErrors.throwUnknownIndex(index);
                        return null;
                }
            }
        }
        // endStructure comes after all element reads and before the object is built, closing the
        // structure opened above.
        composite.endStructure(serialDescriptor);
        // The mask travels with the values, letting the constructor tell an element that never
        // arrived from one decoded as null.
        return new ProfileData(seenMask, id, caption, birthYear, tessituraMin, tessituraMax, solostyleIds);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProfileData soloProfile = (ProfileData) obj;
        // getClass throws NullPointerException on a null object before any encoding starts.
        soloProfile.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        int id = soloProfile.id;
        String solostyleIds = soloProfile.solostyleIds;
        Integer tessituraMax = soloProfile.tessituraMax;
        Integer tessituraMin = soloProfile.tessituraMin;
        Integer birthYear = soloProfile.birthYear;
        // id and caption are always written. This call takes (descriptor, index, value), like
        // the other encode calls.
        composite.encodeIntElement(serialDescriptor, 0, id);
        composite.encodeStringElement(serialDescriptor, 1, soloProfile.caption);
        // A null optional element is skipped unless shouldEncodeElementDefault returns true for
        // its index. Decoding then leaves it null, so the round trip keeps the value.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || birthYear != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, birthYear);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || tessituraMin != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, tessituraMin);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || tessituraMax != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, tessituraMax);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || solostyleIds != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, solostyleIds);
        }
        composite.endStructure(serialDescriptor);
    }
}
