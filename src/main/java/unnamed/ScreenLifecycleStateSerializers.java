package unnamed;

import io.ellarix.data.timeline.ScreenLifecycleState;

import kotlinx.serialization.KSerializer;

public final class ScreenLifecycleStateSerializers {
    /**
     * Returns the serializer held by the enum's cached lazy delegate.
     */
    public final KSerializer serializer() {
        return (KSerializer) ScreenLifecycleState.cachedSerializer.getValue();
    }
}
