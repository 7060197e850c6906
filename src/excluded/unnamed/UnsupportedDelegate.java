/*
 * Wraps a single KSerializer as a GeneratedSerializer that can report that serializer as its only
 * child but cannot describe, encode or decode values itself.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Only childSerializers works. getDescriptor, serialize and deserialize always throw
 * IllegalStateException.
 */
public final class UnsupportedDelegate implements GeneratedSerializer {
    public final KSerializer serializer;

    /**
     * The argument is stored as given, with no null check.
     */
    public UnsupportedDelegate(KSerializer kSerializer) {
        this.serializer = kSerializer;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Builds a new one-element array on each call, so a caller that changes it does not affect
        // this object or later calls.
        return new KSerializer[]{serializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }
}
