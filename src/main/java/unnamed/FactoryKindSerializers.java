package unnamed;

import io.ellarix.data.timeline.FactoryKind;

import kotlinx.serialization.KSerializer;

public final class FactoryKindSerializers {
    /**
     * Returns the serializer held by the enum's cached lazy delegate.
     */
    public final KSerializer serializer() {
        return (KSerializer) FactoryKind.cachedSerializer.getValue();
    }
}
