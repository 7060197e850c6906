/*
 * Holds a decoded list of items; the constructor takes a bit mask of the fields that were seen and
 * refuses to build the object unless bit 0, the items field, is set.
 */
package unnamed;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

@KSerializable
public final class ArtistList {

    public static final ArtistListCompanion Companion = new ArtistListCompanion();
    public static final SongIdState[] childSerializers = new SongIdState[]{
            kotlin.a.b(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(6))};

    public final List items;

    public ArtistList(int seen, List items) {
        // For example, seen = 0 fails here because 0 & 1 is 0, while seen = 1 or seen = 3 passes.
        // The throw ends the constructor if the helper returns.
        if ((seen & 1) != 1) {
            SerializationHelper.throwMissingField(seen, 1, XmlStylesListSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
    }
}
