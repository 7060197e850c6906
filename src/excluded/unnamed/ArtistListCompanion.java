/*
 * Returns the shared XmlStylesListSerializer instance as this companion's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ArtistListCompanion {
    public final KSerializer serializer() {
        return XmlStylesListSerializer.INSTANCE;
    }
}
