/*
 * Serializes a Kotlin Char through the encoder's and decoder's char methods, shared as the single
 * INSTANCE with a primitive CHAR descriptor.
 */
package unnamed;

public final class CharSerializer implements KSerializer {
    public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKind.CHAR);
    public static final CharSerializer INSTANCE = new CharSerializer();

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast and unboxing need a non-null Character; a null or any other type throws.
        char ch = ((Character) obj).charValue();
        encoder.encodeChar(ch);
    }
}
