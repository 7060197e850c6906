/*
 * Serializable song entry; one constructor fills fields from a seen bitmask, the other sets every
 * field directly.
 */
package unnamed;

@KSerializable
@SerialTypeName("song")
public final class SongDto extends ContentItem {

	public static final ConfigSerializerCompanion Companion = new ConfigSerializerCompanion();

	public final int songId;

	public final String title;

	public final Integer trackNumber;

	public final Integer duration;

	public final String artist;

	public SongDto(int seen, int songId, String title, Integer trackNumber, Integer duration, String artist) {
		// Each bit of seen marks one field as present: 1 songId, 2 title, 4 trackNumber, 8
		// duration, 0x10 artist; absent fields get 0 or null, so seen 3 keeps only songId and
		// title.
		this.songId = (seen & 1) == 0 ? 0 : songId;
		if ((seen & 2) == 0) {
			this.title = null;
		} else {
			this.title = title;
		}
		if ((seen & 4) == 0) {
			this.trackNumber = null;
		} else {
			this.trackNumber = trackNumber;
		}
		if ((seen & 8) == 0) {
			this.duration = null;
		} else {
			this.duration = duration;
		}
		if ((seen & 0x10) == 0) {
			this.artist = null;
			return;
		}
		this.artist = artist;
	}

	public SongDto(
		int songId,
		String title,
		Integer trackNumber,
		Integer duration,
		String artist) {
		this.songId = songId;
		this.title = title;
		this.trackNumber = trackNumber;
		this.duration = duration;
		this.artist = artist;
	}
}
