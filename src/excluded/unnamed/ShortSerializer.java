/*
 * Serializer for Kotlin Short values, shared through INSTANCE and described by a primitive
 * descriptor.
 */
package unnamed;

public final class ShortSerializer implements ValueSerializer {
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Short", PrimitiveKinds.SHORT);
    public static final ShortSerializer INSTANCE = new ShortSerializer();

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.readShort();
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // Any Number is accepted and narrowed, so an Integer of 70000 is written as 4464.
        short value = ((Number) obj).shortValue();
        encoder.writeShort(value);
    }

}
