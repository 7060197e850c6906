package unnamed;

import io.ellarix.data.timeline.StartupLaunchSource;

import kotlinx.serialization.KSerializer;

public final class StartupLaunchSourceSerializers {
    /**
     * Returns the serializer held by the enum's cached lazy delegate.
     */
    public final KSerializer serializer() {
        return (KSerializer) StartupLaunchSource.cachedSerializer.getValue();
    }
}
