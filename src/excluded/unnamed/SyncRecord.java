/*
 * Holds one record built from a bitmask of present fields. Bits 0, 2, 3, 4 and 5 (sequence, title,
 * url, priority, label) are required. Bit 1 (enabled), bits 6 to 8 (start offset, end offset,
 * volume) and bit 9 (muted) are optional and fall back to false or null.
 */
package unnamed;

@f45
public final class SyncRecord {
    public static final StyleCompanion Companion = new StyleCompanion();
    public final int sequence;
    public final boolean enabled;
    public final String title;
    public final String url;
    public final int priority;
    public final String label;
    public final Short startOffset;
    public final Short endOffset;
    public final Short volume;
    public final boolean muted;

    public SyncRecord(int i, int sequence, boolean enabled, String title, String url, int priority, String label, Short start, Short end, Short volume, boolean muted) {
        // 61 is 1 + 4 + 8 + 16 + 32, the required bits. If any of them is missing, ue2.S is called
        // with XmlSongMetaSerializer's descriptor. Example: i = 61 passes and leaves enabled and
        // muted false and all three Shorts null.
        if (61 != (i & 61)) {
            ue2.S(i, 61, XmlSongMetaSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sequence = sequence;
        // Bit 1 marks enabled as present; without it the argument is ignored.
        if ((i & 2) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }
        this.title = title;
        this.url = url;
        this.priority = priority;
        this.label = label;
        // Bits 64, 128 and 256 gate the three Shorts independently, so i = 61 + 128 keeps only
        // endOffset.
        if ((i & 64) == 0) {
            this.startOffset = null;
        } else {
            this.startOffset = start;
        }
        if ((i & 128) == 0) {
            this.endOffset = null;
        } else {
            this.endOffset = end;
        }
        if ((i & 256) == 0) {
            this.volume = null;
        } else {
            this.volume = volume;
        }
        if ((i & 512) == 0) {
            this.muted = false;
        } else {
            this.muted = muted;
        }
    }
}
