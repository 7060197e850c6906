/*
 * serializer() hands back XmlSongArtistListSerializer.INSTANCE on every call.
 */
package unnamed;

public final class XmlSetlistResponseSerializers {
    public final th2 serializer() {
        return XmlSongArtistListSerializer.INSTANCE;
    }
}
