/*
 * Hands out the shared XmlSongMetaSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StyleCompanion {
    public final KSerializer serializer() {
        return XmlSongMetaSerializer.INSTANCE;
    }
}
