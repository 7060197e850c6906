package unnamed;

import io.ellarix.data.timeline.KoinScopeActionType;

import kotlinx.serialization.KSerializer;

public final class KoinScopeActionTypeSerializers {
    /**
     * Returns the serializer held by the enum's cached lazy delegate.
     */
    public final KSerializer serializer() {
        return (KSerializer) KoinScopeActionType.cachedSerializer.getValue();
    }
}
