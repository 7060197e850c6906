/*
 * Holds a decoded song record whose constructor takes the field values plus a mask of which
 * serialized elements were present, with bit i standing for the i-th field. Bits 3, 4, 12 and 13
 * are optional. When absent, they leave isPublic and isFeatured false, notes empty and details
 * null.
 */
package unnamed;

@KSerializable
public final class XmlSong {
    public static final SoloInfoCompanion Companion = new SoloInfoCompanion();

    public final int id;
    public final String title;
    public final String subtitle;
    public final boolean isPublic;
    public final boolean isFeatured;
    public final String code;
    public final int status;
    public final VersionInfo location;
    public final int count;
    public final ContentList settings;
    public final TimelineWrapper owner;
    public final RightsInfo rights;
    public final String notes;
    public final EntryList details;

    public XmlSong(int seenMask, int id, String title, String subtitle, boolean isPublic, boolean isFeatured, String code, int status, VersionInfo location, int count, ContentList settings, TimelineWrapper owner, RightsInfo rights, String notes, EntryList details) {
        // 4071 is binary 111111100111, bits 0 to 2 and 5 to 11, which is every field but the four
        // optional ones. Example: mask 4071 passes, while 4070 lacks bit 0 (id) and goes to
        // throwMissingFields.
        if (4071 != (seenMask & 4071)) {
            ParcelFieldReader.throwMissingFields(seenMask, 4071, XmlSongSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        if ((seenMask & 8) == 0) {
            this.isPublic = false;
        } else {
            this.isPublic = isPublic;
        }
        if ((seenMask & 16) == 0) {
            this.isFeatured = false;
        } else {
            this.isFeatured = isFeatured;
        }
        this.code = code;
        this.status = status;
        this.location = location;
        this.count = count;
        this.settings = settings;
        this.owner = owner;
        this.rights = rights;
        if ((seenMask & 4096) == 0) {
            this.notes = "";
        } else {
            this.notes = notes;
        }
        if ((seenMask & 8192) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }
    }
}
