/*
 * Serializable event with a required title and subtitle and an optional rating. The first
 * constructor serves the deserializer: seen is a bitmask of the fields that were read, bits 0 and
 * 1 must both be set, and bit 2 decides whether rating is kept. For example, seen 3 yields a null
 * rating, and seen 7 keeps it.
 */
package unnamed;

@KSerializable
public final class ScoredItem extends SealedEvent {
    public static final ScoredItemCompanion Companion = new ScoredItemCompanion();
    public final String title;
    public final String subtitle;
    public final Double rating;

    public ScoredItem(int seen,java.lang.Double rating2, java.lang.String title2, java.lang.String subtitle2) {
        super();
        if (3 != (seen & 3)) {
            SerializationHelper.throwMissingField(seen, 3, ScoredItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title2;
        this.subtitle = subtitle2;
        if ((seen & 4) == 0) {
            this.rating = null;
            return;
        }
        this.rating = rating2;
    }

    public ScoredItem(java.lang.String title, java.lang.String subtitle, java.lang.Double rating) {
        super();
        // Throws NullPointerException at once on a null title; subtitle and rating may be null.
        title.getClass();
        this.title = title;
        this.subtitle = subtitle;
        this.rating = rating;
    }

}
