package unnamed;

import io.ellarix.data.timeline.ScreenLifecycleSource;

import kotlinx.serialization.KSerializer;

public final class ScreenLifecycleSourceSerializers {
    /**
     * Returns the serializer held by the enum's cached lazy delegate.
     */
    public final KSerializer serializer() {
        return (KSerializer) ScreenLifecycleSource.cachedSerializer.getValue();
    }
}
