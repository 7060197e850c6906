/*
 * Immutable serialized model. The constructor checks a presence bitmask before storing its five
 * fields and reports any absent field through the serializer's missing-field helper.
 */
package unnamed;

@SerializableModel
public final class ApiErrorPayload {
    public static final XmlResponseCompanion Companion = new XmlResponseCompanion();

    public final int width;

    public final boolean enabled;
    public final String title;

    public final int count;

    public final String url;

    public ApiErrorPayload(int seen, int width, int count, String title, String url, boolean enabled) {
        // all five fields must have been present
        if (31 != (seen & 31)) {
            // Example: seen = 27 (binary 11011) masks to 27, not 31, so the helper reports the
            // missing bit.
            ParcelFieldReader.throwMissingFieldException(seen, 31, ApiErrorPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.width = width;
        this.enabled = enabled;
        this.title = title;
        this.count = count;
        this.url = url;
    }
}
