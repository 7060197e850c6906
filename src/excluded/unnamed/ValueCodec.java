/*
 * A KSerializer that can also read and write values using an extra type or header argument, an
 * object and a flag.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface ValueCodec extends KSerializer, DeserializationStrategy, SerializationStrategy {
    Object readValue(Decoder decoder, ValueType valueType, Object obj, boolean z);

    void writeValue(Encoder encoder, ValueHeader valueHeader, Object obj, boolean z);

    static Object readValueDefault(ValueCodec valueCodec, Decoder decoder, ValueType valueType, Object obj, boolean z, int i) {
        // Bits in i select which arguments are reset: bit 4 sets obj to null and bit 8 sets z to
        // false. So i = 12 resets both before delegating to readValue.
        if ((i & 4) != 0) {
            obj = null;
        }
        if ((i & 8) != 0) {
            z = false;
        }
        return valueCodec.readValue(decoder, valueType, obj, z);
    }
}
