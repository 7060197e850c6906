/*
 * Encodes and decodes LifecycleChange values as a four-element structure named APP_STATE, whose
 * elements are state, previousState, details and timeInMs, in that index order. The descriptor,
 * childCodecs() and both encode and decode use the same indices 0–3. The codecs for the first two
 * elements come from the lazily held LifecycleChange.lazyCodecs array. decode records which
 * elements it read in a bit mask and passes that mask to the LifecycleChange constructor. encode
 * always writes state, and writes the other three only when they are non-null or when the encoder
 * asks for defaults.
 */
package unnamed;

import io.ellarix.data.timeline.AppState$Value;

public final class AppStateSerializer implements GeneratedCodec {
    /**
     * Declared before descriptor so that the static block below already sees a non-null INSTANCE
     * when it hands it to GeneratedCodecDescriptor; placing the block first would pass null.
     */
    public static final AppStateSerializer INSTANCE = new AppStateSerializer();
    private static final CodecDescriptor descriptor;

    static {
        GeneratedCodecDescriptor generated = new GeneratedCodecDescriptor("APP_STATE", INSTANCE, 4);
        // Only state is added with false; it is the one element that encode writes unconditionally
        // and that decode reads with decodeElement rather than decodeNullableElement.
        generated.addElement("state", false);
        generated.addElement("previousState", true);
        generated.addElement("details", true);
        generated.addElement("timeInMs", true);
        generated.addAnnotation(new SerialAnnotation(1));
        descriptor = generated;
    }

    @Override
    public final CodecDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Codec[] childCodecs() {
        LazyValue[] codecs = LifecycleChange.lazyCodecs;
        // The array order must match element indices 0–3: index 0 uses its lazy codec directly,
        // while indices 1–3 are wrapped with CodecUtils.nullable because those fields may hold
        // null.
        return new Codec[]{(Codec) codecs[0].getValue(), CodecUtils.nullable((Codec) codecs[1].getValue()),
                CodecUtils.nullable(AppStateDetailsCodec.INSTANCE), CodecUtils.nullable(DoubleCodec.INSTANCE)};
    }

    @Override
    public final Object decode(ValueDecoder decoder) {
        CodecDescriptor descriptor = AppStateSerializer.descriptor;
        StructureDecoder structure = decoder.beginStructure(descriptor);
        LazyValue[] codecs = LifecycleChange.lazyCodecs;
        AppState$Value previousState;
        AppState$Value state;
        Double timeInMs;
        AppStateDetails details;
        int mask;
        // When the decoder reports sequential decoding, all four elements are read once in index
        // order without asking the decoder for indices.
        if (structure.decodesSequentially()) {
            state = (AppState$Value) structure.decodeElement(descriptor, 0, (DecodeStrategy) codecs[0].getValue(), null);
            previousState = (AppState$Value) structure.decodeNullableElement(descriptor, 1,
                    (DecodeStrategy) codecs[1].getValue(), null);
            details = (AppStateDetails) structure.decodeNullableElement(descriptor, 2, AppStateDetailsCodec.INSTANCE, null);
            timeInMs = (Double) structure.decodeNullableElement(descriptor, 3, DoubleCodec.INSTANCE, null);
            // 15 is binary 1111, one bit per element, because this path reads every element.
            mask = 15;
        } else {
            boolean reading = true;
            // On this path each element read sets its own bit: state 1, previousState 2, details 4
            // and timeInMs 8. Input holding only state and timeInMs gives a mask of 1 | 8 = 9, and
            // the two unread fields stay null.
            mask = 0;
            previousState = null;
            state = null;
            timeInMs = null;
            details = null;
            // Reads elements in any order until the end marker (-1)
            while (reading) {
                int index = structure.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value read so far is passed as the previous value, so a repeated index
                    // hands the earlier result to the codec.
                    state = (AppState$Value) structure.decodeElement(descriptor, 0, (DecodeStrategy) codecs[0].getValue(),
                            state);
                    mask |= 1;
                } else if (index == 1) {
                    previousState = (AppState$Value) structure.decodeNullableElement(descriptor, 1,
                            (DecodeStrategy) codecs[1].getValue(), previousState);
                    mask |= 2;
                } else if (index == 2) {
                    details = (AppStateDetails) structure.decodeNullableElement(descriptor, 2,
                            AppStateDetailsCodec.INSTANCE, details);
                    mask |= 4;
                } else if (index == 3) {
                    timeInMs = (Double) structure.decodeNullableElement(descriptor, 3, DoubleCodec.INSTANCE, timeInMs);
                    mask |= 8;
                } else {
                    // Any index other than -1 and 0–3 goes to SerialErrors.unknownIndex, and
                    // decode then returns null without reaching endStructure.
                    SerialErrors.unknownIndex(index);
                    return null;
                }
            }
        }
        // Closes the structure after every element has been read and before the LifecycleChange is
        // built from the collected values.
        structure.endStructure(descriptor);
        // The mask is passed as the first constructor argument, ahead of the four decoded values.
        return new LifecycleChange(mask, state, previousState, details, timeInMs);
    }

    @Override
    public final void encode(ValueEncoder encoder, Object value) {
        LifecycleChange change = (LifecycleChange) value;
        CodecDescriptor descriptor = AppStateSerializer.descriptor;
        StructureEncoder structure = encoder.beginStructure(descriptor);
        LazyValue[] codecs = LifecycleChange.lazyCodecs;
        EncodeStrategy stateCodec = (EncodeStrategy) codecs[0].getValue();
        AppState$Value state = change.state;
        Double timeInMs = change.timeInMs;
        AppStateDetails details = change.details;
        AppState$Value previousState = change.previousState;
        // state is written without a null check or a default test, unlike the three elements
        // below.
        structure.encodeElement(descriptor, 0, stateCodec, state);
        // A null element is left out unless shouldEncodeDefault asks for it at that index, while a
        // non-null value is always written. The same test repeats for indices 2 and 3.
        if (structure.shouldEncodeDefault(descriptor, 1) || previousState != null) {
            structure.encodeNullableElement(descriptor, 1, (EncodeStrategy) codecs[1].getValue(), previousState);
        }
        if (structure.shouldEncodeDefault(descriptor, 2) || details != null) {
            structure.encodeNullableElement(descriptor, 2, AppStateDetailsCodec.INSTANCE, details);
        }
        if (structure.shouldEncodeDefault(descriptor, 3) || timeInMs != null) {
            structure.encodeNullableElement(descriptor, 3, DoubleCodec.INSTANCE, timeInMs);
        }
        structure.endStructure(descriptor);
    }
}
