/*
 * Supplies ItemSerializer.INSTANCE as the serializer through the companion's serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializerCompanion {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
