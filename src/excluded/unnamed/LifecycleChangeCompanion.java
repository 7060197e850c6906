/*
 * Companion whose serializer() always returns the single AppStateSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LifecycleChangeCompanion {
    public final KSerializer serializer() {
        return AppStateSerializer.INSTANCE;
    }
}
