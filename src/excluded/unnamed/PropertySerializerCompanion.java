/*
 * Returns the shared PropertySerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PropertySerializerCompanion {
    public final KSerializer serializer() {
        return PropertySerializer.INSTANCE;
    }
}
