/*
 * Serializable status that adds a meta list to the ApiStatus base and is built from a presence
 * mask. If bit 0b10 is clear, the missing fields are reported with the response serializer's
 * descriptor, and construction then ends with a throw.
 */
package unnamed;

@KSerializable
public final class StatusPayload extends ApiStatus {

    public static final SerializerHolder11 Companion = new SerializerHolder11();
    public final XmlSongArtistList meta;

    public StatusPayload(int mask, String status, XmlSongArtistList meta) {
        super(mask, status);

        if ((mask & 0b10) == 0) {
            ParcelFieldReader.reportMissingFields(mask, 0b10, XmlSetlistListResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.meta = meta;
    }
}
