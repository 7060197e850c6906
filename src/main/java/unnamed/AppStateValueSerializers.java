package unnamed;

import io.ellarix.data.timeline.AppState$Value;

import kotlinx.serialization.KSerializer;

public final class AppStateValueSerializers {
    /**
     * Returns the serializer held by the enum's cached lazy delegate.
     */
    public final KSerializer serializer() {
        return (KSerializer) AppState$Value.cachedSerializer.getValue();
    }
}
