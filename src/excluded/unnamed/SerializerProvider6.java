package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider6 {
    /**
     * Always returns the same shared XmlSongArtistSerializer instance.
     */
    public final KSerializer serializer() {
        return XmlSongArtistSerializer.INSTANCE;
    }
}
