package unnamed;

import io.ellarix.data.timeline.StartupType;

import kotlinx.serialization.KSerializer;

public final class StartupTypeSerializers {
    /**
     * Returns the serializer held by the enum's cached lazy delegate.
     */
    public final KSerializer serializer() {
        return (KSerializer) StartupType.cachedSerializer.getValue();
    }
}
