/*
 * Converts UiInteractionEvent values to and from a structure named UI_INTERACTION with eight
 * indexed elements: name, screenType, visitId, kind, then the nullable firstVisibleItem,
 * visibleItemCount, totalItems and timeInMs. The descriptor built at class load fixes those
 * indices, and childSerializers, deserialize and serialize all address elements by the same
 * numbers 0 to 7, so changing an element means changing all of them together. screenType and kind
 * use serializers taken lazily from UiInteractionEvent.lazySerializers, while visitId passes
 * through VisitIdSerializer wrapped in a StringValue.
 */
package unnamed;

import io.ellarix.data.timeline.ScreenType;
import io.ellarix.data.timeline.UiInteractionKind;

public final class UiInteractionSerializer implements PluginSerializer {
    public static final UiInteractionSerializer INSTANCE = new UiInteractionSerializer();
    private static final DescriptorInfo descriptor;

    static {
        // INSTANCE is declared above this block, so it is already assigned here; 8 is the element
        // count and matches the eight addElement calls below.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("UI_INTERACTION", INSTANCE, 8);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("screenType", false);
        generatedDescriptor.addElement("visitId", false);
        generatedDescriptor.addElement("kind", false);
        // Only elements 4 to 7 get true; these are the nullable fields that serialize may leave
        // out, while elements 0 to 3 are always written.
        generatedDescriptor.addElement("firstVisibleItem", true);
        generatedDescriptor.addElement("visibleItemCount", true);
        generatedDescriptor.addElement("totalItems", true);
        generatedDescriptor.addElement("timeInMs", true);
        generatedDescriptor.addAnnotation(new DescriptorAnnotation(1));
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Only slots 1 and 3 of the shared lazy array are read, for screenType and kind, and
        // deserialize and serialize read the same two slots.
        LazyRef[] lazyArr = UiInteractionEvent.lazySerializers;
        // The order mirrors the descriptor's indices 0 to 7; the four trailing entries are
        // nullable wrappers of the int and double codecs.
        return new ValueSerializer[]{StringCodec.INSTANCE, (ValueSerializer) lazyArr[1].getValue(), VisitIdSerializer.INSTANCE, (ValueSerializer) lazyArr[3].getValue(), SerializerFactory.nullable(IntCodec.INSTANCE), SerializerFactory.nullable(IntCodec.INSTANCE), SerializerFactory.nullable(IntCodec.INSTANCE), SerializerFactory.nullable(DoubleCodec.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        DescriptorInfo serialDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(serialDescriptor);
        LazyRef[] lazyArr = UiInteractionEvent.lazySerializers;
        String str = null;
        StringValue stringValue = null;
        ScreenType screenType = null;
        UiInteractionKind uiInteractionKind = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Double d = null;
        // Bit n of i records that element n was decoded, e.g. only name and kind seen gives 1 | 8
        // = 9; the mask goes to the UiInteractionEvent constructor with the values.
        int i = 0;
        // Sequential mode reads all eight elements in index order without asking for indices, so
        // every bit is set: 255 is bits 0 to 7.
        if (structure.decodeSequentially()) {
            str = structure.decodeStringElement(serialDescriptor, 0);
            screenType = (ScreenType) structure.decodeSerializableElement(serialDescriptor, 1, (DecodingStrategy) lazyArr[1].getValue(), null);
            stringValue = (StringValue) structure.decodeSerializableElement(serialDescriptor, 2, VisitIdSerializer.INSTANCE, null);
            uiInteractionKind = (UiInteractionKind) structure.decodeSerializableElement(serialDescriptor, 3, (DecodingStrategy) lazyArr[3].getValue(), null);
            num = (Integer) structure.decodeNullableElement(serialDescriptor, 4, IntCodec.INSTANCE, null);
            num2 = (Integer) structure.decodeNullableElement(serialDescriptor, 5, IntCodec.INSTANCE, null);
            num3 = (Integer) structure.decodeNullableElement(serialDescriptor, 6, IntCodec.INSTANCE, null);
            d = (Double) structure.decodeNullableElement(serialDescriptor, 7, DoubleCodec.INSTANCE, null);
            i = 255;
        } else {
            boolean z = true;
            while (z) {
                // -1 marks the end of the structure; elements may arrive in any order, and each
                // case passes the value decoded so far as the previous value.
                int index = structure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str = structure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        screenType = (ScreenType) structure.decodeSerializableElement(serialDescriptor, 1, (DecodingStrategy) lazyArr[1].getValue(), screenType);
                        i |= 2;
                        break;
                    case 2:
                        // The previously decoded visitId is rewrapped in a fresh StringValue
                        // before it is passed as the previous value.
                        StringValue stringValue2 = stringValue != null ? new StringValue(stringValue.value) : null;
                        stringValue = (StringValue) structure.decodeSerializableElement(serialDescriptor, 2, VisitIdSerializer.INSTANCE, stringValue2);
                        i |= 4;
                        break;
                    case 3:
                        uiInteractionKind = (UiInteractionKind) structure.decodeSerializableElement(serialDescriptor, 3, (DecodingStrategy) lazyArr[3].getValue(), uiInteractionKind);
                        i |= 8;
                        break;
                    case 4:
                        num = (Integer) structure.decodeNullableElement(serialDescriptor, 4, IntCodec.INSTANCE, num);
                        i |= 16;
                        break;
                    case 5:
                        num2 = (Integer) structure.decodeNullableElement(serialDescriptor, 5, IntCodec.INSTANCE, num2);
                        i |= 32;
                        break;
                    case 6:
                        num3 = (Integer) structure.decodeNullableElement(serialDescriptor, 6, IntCodec.INSTANCE, num3);
                        i |= 64;
                        break;
                    case 7:
                        d = (Double) structure.decodeNullableElement(serialDescriptor, 7, DoubleCodec.INSTANCE, d);
                        i |= 128;
                        break;
                    default:
                        // Any index outside -1 to 7 goes to CoroutineErrors.unknownField, and the
                        // method then returns without reaching endStructure.
                        CoroutineErrors.unknownField(index);
                        return null;
                }
            }
        }
        structure.endStructure(serialDescriptor);
        // visitId is unwrapped from its StringValue and is null when element 2 never arrived.
        return new UiInteractionEvent(i, str, screenType, stringValue != null ? stringValue.value : null, uiInteractionKind, num, num2, num3, d);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        UiInteractionEvent uiInteractionEvent = (UiInteractionEvent) obj;
        // Null-checks the event before anything is written; an argument that is not a
        // UiInteractionEvent already fails the cast above.
        uiInteractionEvent.getClass();
        DescriptorInfo serialDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(serialDescriptor);
        LazyRef[] lazyArr = UiInteractionEvent.lazySerializers;
        structure.encodeStringElement(serialDescriptor, 0, uiInteractionEvent.name);
        structure.encodeSerializableElement(serialDescriptor, 1, (EncodingStrategy) lazyArr[1].getValue(), uiInteractionEvent.screenType);
        // visitId is wrapped in a new StringValue so VisitIdSerializer can encode it, matching the
        // unwrapping in deserialize.
        structure.encodeSerializableElement(serialDescriptor, 2, VisitIdSerializer.INSTANCE, new StringValue(uiInteractionEvent.visitId));
        structure.encodeSerializableElement(serialDescriptor, 3, (EncodingStrategy) lazyArr[3].getValue(), uiInteractionEvent.kind);
        // Optional elements are written when non-null or when the encoder asks for defaults;
        // otherwise they are omitted, and deserialize leaves them null with their bit clear.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 4) || uiInteractionEvent.firstVisibleItem != null) {
            structure.encodeNullableElement(serialDescriptor, 4, IntCodec.INSTANCE, uiInteractionEvent.firstVisibleItem);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 5) || uiInteractionEvent.visibleItemCount != null) {
            structure.encodeNullableElement(serialDescriptor, 5, IntCodec.INSTANCE, uiInteractionEvent.visibleItemCount);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 6) || uiInteractionEvent.totalItems != null) {
            structure.encodeNullableElement(serialDescriptor, 6, IntCodec.INSTANCE, uiInteractionEvent.totalItems);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 7) || uiInteractionEvent.timeInMs != null) {
            structure.encodeNullableElement(serialDescriptor, 7, DoubleCodec.INSTANCE, uiInteractionEvent.timeInMs);
        }
        structure.endStructure(serialDescriptor);
    }

    @Override
    public final DescriptorInfo getDescriptor() {
        return descriptor;
    }
}
