/*
 * Serializable value with a major number and a label. The constructor takes a bitmask of fields
 * seen during decoding and requires bits 0 and 1 both set.
 */
package unnamed;

@KSerializable
public final class VersionInfo {
	public static final VersionInfoCompanion Companion = new VersionInfoCompanion();
	public final int major;

	public final String label;

	public VersionInfo(int seenFields, int major, String label) {
		// For example, seenFields 1 gives 1 & 3 = 1, not 3, so the missing-field path runs.
		if (3 != (seenFields & 3)) {
			ParcelFieldReader.throwMissingFieldException(seenFields, 3, XmlSongArtistSerializer.INSTANCE.getDescriptor());
			throw null;
		}
		this.major = major;
		this.label = label;
	}
}
