/*
 * Serializer for the uninhabited kotlin.Nothing type, shared through INSTANCE with a fixed
 * descriptor; both directions always throw SerializationException.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public final class NothingSerializer implements KSerializer {
    public static final NothingSerialDescriptor descriptor;
    public static final NothingSerializer INSTANCE;

    public NothingSerializer() {
    }

    static {
        descriptor = NothingSerialDescriptor.INSTANCE;
        INSTANCE = new NothingSerializer();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NothingSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // No value can exist, so decoding fails at once without reading from the decoder.
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        final Void value = (Void) o;
        // A null value throws here, before the SerializationException is reached.
        value.getClass();
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
