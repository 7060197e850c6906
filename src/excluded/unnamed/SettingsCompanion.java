/*
 * Returns SettingsSerializer.INSTANCE from serializer() as the KSerializer for callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SettingsCompanion {
    public final KSerializer serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
