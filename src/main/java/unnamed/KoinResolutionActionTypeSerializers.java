package unnamed;

import io.ellarix.data.timeline.KoinResolutionActionType;

import kotlinx.serialization.KSerializer;

public final class KoinResolutionActionTypeSerializers {
    /**
     * Returns the serializer held by the enum's cached lazy delegate.
     */
    public final KSerializer serializer() {
        return (KSerializer) KoinResolutionActionType.cachedSerializer.getValue();
    }
}
