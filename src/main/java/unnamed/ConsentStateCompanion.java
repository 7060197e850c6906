package unnamed;

import io.ellarix.sdk.config.ConsentState;

import kotlinx.serialization.KSerializer;

public final class ConsentStateCompanion {
    /**
     * Returns the serializer held by the enum's cached lazy delegate.
     */
    public final KSerializer serializer() {
        return (KSerializer) ConsentState.cachedSerializer.getValue();
    }
}
