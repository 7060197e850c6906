/*
 * Hands out the one shared SettingsSerializer.INSTANCE through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializerHolder {

    public final KSerializer serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
