/*
 * Returns the shared TypeSerializer.INSTANCE as a KSerializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TypeSerializerHolder {
    public final KSerializer serializer() {
        return TypeSerializer.INSTANCE;
    }
}
