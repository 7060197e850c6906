/*
 * Companion that hands out the shared ScreenLifecycleSerializer instance as its serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ScreenLifecycleCompanion {
    public final KSerializer serializer() {
        return ScreenLifecycleSerializer.INSTANCE;
    }
}
