/*
 * serializer() returns the shared DtoSerializer.INSTANCE on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider8 {
    public final KSerializer serializer() {
        return DtoSerializer.INSTANCE;
    }
}
