/*
 * Encodes and decodes plain strings for kotlinx.serialization through one shared instance and a
 * primitive STRING descriptor.
 */
package unnamed;

/**
 * Primitive serializer for kotlin.String types.
 */
public final class StringSerializer implements KSerializer {

    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String value = (String) obj;
        // getClass throws on null, so null strings must go through a nullable wrapper such as the
        // one AppStateDetailsSerializer uses.
        value.getClass();
        encoder.encodeString(value);
    }
}
