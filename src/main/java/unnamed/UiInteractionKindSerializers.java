package unnamed;

import io.ellarix.data.timeline.UiInteractionKind;

import kotlinx.serialization.KSerializer;

public final class UiInteractionKindSerializers {
    /**
     * Returns the serializer held by the enum's cached lazy delegate.
     */
    public final KSerializer serializer() {
        return (KSerializer) UiInteractionKind.cachedSerializer.getValue();
    }
}
