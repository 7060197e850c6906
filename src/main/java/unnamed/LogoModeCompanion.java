/*
 * Supplies LogoModeSerializer.INSTANCE through the companion's serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LogoModeCompanion {
    public final KSerializer serializer() {
        return LogoModeSerializer.INSTANCE;
    }
}
