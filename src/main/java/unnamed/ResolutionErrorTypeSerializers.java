package unnamed;

import io.ellarix.data.timeline.ResolutionErrorType;

import kotlinx.serialization.KSerializer;

public final class ResolutionErrorTypeSerializers {
    /**
     * Returns the serializer held by the enum's cached lazy delegate.
     */
    public final KSerializer serializer() {
        return (KSerializer) ResolutionErrorType.cachedSerializer.getValue();
    }
}
