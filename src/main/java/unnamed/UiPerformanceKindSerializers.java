package unnamed;

import io.ellarix.data.timeline.UiPerformanceKind;

import kotlinx.serialization.KSerializer;

public final class UiPerformanceKindSerializers {
    /**
     * Returns the serializer held by the enum's cached lazy delegate.
     */
    public final KSerializer serializer() {
        return (KSerializer) UiPerformanceKind.cachedSerializer.getValue();
    }
}
