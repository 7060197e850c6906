/*
 * Companion that gives access to the shared ping payload serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PingPayloadCompanion {
    public final KSerializer serializer() {
        return PingPayloadSerializer.INSTANCE;
    }
}
