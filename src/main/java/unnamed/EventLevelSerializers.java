package unnamed;

import io.ellarix.data.event.EventLevel;

import kotlinx.serialization.KSerializer;

public final class EventLevelSerializers {
    /**
     * Returns the serializer held by the enum's cached lazy delegate.
     */
    public final KSerializer serializer() {
        return (KSerializer) EventLevel.cachedSerializer.getValue();
    }
}
