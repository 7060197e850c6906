/*
 * Supplies the shared XmlSongArtistSerializer instance on every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class VersionInfoCompanion {
    public final KSerializer serializer() {
        return XmlSongArtistSerializer.INSTANCE;
    }
}
