/*
 * Immutable Parcelable record of one karaoke song: number, format, identifier, text fields,
 * artist, optional year, duration, flags, image and author. The full constructor stores each
 * argument as given. The mask-driven constructor substitutes defaults bit by bit before delegating
 * to it. equals, hashCode and toString cover all fourteen fields. writeToParcel emits them in
 * declaration order, and nested objects write their own payloads.
 */
package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.base.Image;

import s8.KaraokeParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class Song implements Parcelable {

	public static final Parcelable.Creator<Song> CREATOR = new KaraokeParcelCreator(0);

	public final long songNumber;
	public final Format format;
	/**
	 * Pairs a format with a number; the mask constructor builds it from this song's format and
	 * songNumber.
	 */
	public final SongId songIdentifier;
	public final String title;
	public final String caption;
	public final KFArtist artist;
	public final String legals;
	public final String key;
	public final Integer year;
	public final int duration;
	public final boolean free;
	public final boolean explicit;
	public final Image image;
	public final String author;

	public Song(long songNumber, Format format, SongId songId, String title, String meta, KFArtist artist, String legals, String key,
	            Integer year, int duration, boolean free, boolean explicit, Image image, String author) {

		this.songNumber = songNumber;
		this.format = format;
		this.songIdentifier = songId;
		this.title = title;
		this.caption = meta;
		this.artist = artist;
		this.legals = legals;
		this.key = key;
		this.year = year;
		this.duration = duration;
		this.free = free;
		this.explicit = explicit;
		this.image = image;
		this.author = author;
	}

	// Each set bit of defaultsMask replaces the matching argument with its default value
	public Song(long songNumber, Format format, String title, String caption, KFArtist artist, String legals, String key, Integer year, int duration,
	            boolean free, boolean explicit, Image image, String author, int defaultsMask) {

		// Bits checked: 4 builds songIdentifier from format and songNumber; 16 blanks caption to
		// ""; 64, 128, 256 and 8192 null legals, key, year and author; 1024 and 2048 force free
		// and explicit to false; 4096 substitutes a new Image. For example, a mask of 272 (16 |
		// 256) gives caption "" and year null and keeps the other arguments. Bits 1, 2, 8, 32 and
		// 512 are never tested, so songNumber, format, title, artist and duration always pass
		// through.
		this(songNumber, format, (defaultsMask & 4) != 0 ? new SongId(format, songNumber) : null, title, (defaultsMask & 16) != 0 ? "" : caption, artist,
				(defaultsMask & 64) != 0 ? null : legals,
				(defaultsMask & 128) != 0 ? null : key,
				(defaultsMask & 256) != 0 ? null : year,
				duration,
				(defaultsMask & 1024) == 0 && free, (defaultsMask & 2048) == 0 && explicit,
				(defaultsMask & 4096) != 0 ? new Image() : image,
				(defaultsMask & 8192) != 0 ? null : author);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Song)) {
			return false;
		}
		Song song = (Song) o;
		if (songNumber != song.songNumber) {
			return false;
		}
		if (format != song.format) {
			return false;
		}
		if (!Intrinsics.areEqual(songIdentifier, song.songIdentifier)) {
			return false;
		}
		if (!Intrinsics.areEqual(title, song.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(caption, song.caption)) {
			return false;
		}
		if (!Intrinsics.areEqual(artist, song.artist)) {
			return false;
		}
		if (!Intrinsics.areEqual(legals, song.legals)) {
			return false;
		}
		if (!Intrinsics.areEqual(key, song.key)) {
			return false;
		}
		if (!Intrinsics.areEqual(year, song.year)) {
			return false;
		}
		if (duration != song.duration) {
			return false;
		}
		if (free != song.free) {
			return false;
		}
		if (explicit != song.explicit) {
			return false;
		}
		if (!Intrinsics.areEqual(image, song.image)) {
			return false;
		}
		if (!Intrinsics.areEqual(author, song.author)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// legals, key, year and author add 0 when null. format, songIdentifier, title, caption,
		// artist and image are dereferenced, so they must be non-null. The image adds only its
		// id's hash.
		int result = Long.hashCode(songNumber) * 31;
		result = (format.hashCode() + result) * 31;
		result = (songIdentifier.hashCode() + result) * 31;
		result = (result + title.hashCode()) * 31;
		result = (result + caption.hashCode()) * 31;
		result = (artist.hashCode() + result) * 31;
		result = (result + (legals == null ? 0 : legals.hashCode())) * 31;
		result = (result + (key == null ? 0 : key.hashCode())) * 31;
		result = (result + (year == null ? 0 : year.hashCode())) * 31;
		result = (result + Integer.hashCode(duration)) * 31;
		result = (result + Boolean.hashCode(free)) * 31;
		result = (result + Boolean.hashCode(explicit)) * 31;
		result = (result + image.getId().hashCode()) * 31;
		return result + (author != null ? author.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "Song(id=" + songNumber + ", format=" + format + ", songId=" + songIdentifier + ", title=" + title + ", meta=" + caption
				+ ", artist=" + artist + ", legals=" + legals + ", key=" + key + ", year=" + year + ", duration=" + duration
				+ ", free=" + free + ", explicit=" + explicit + ", image=" + image + ", author=" + author + ")";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The order of these writes defines the parcel layout, and reading must follow it exactly.
		out.writeLong(songNumber);
		format.writeToParcel(out, flags);
		songIdentifier.writeToParcel(out, flags);
		out.writeString(title);
		out.writeString(caption);
		artist.writeToParcel(out, flags);
		out.writeString(legals);
		out.writeString(key);
		// The nullable year is written behind a presence flag: null becomes a single 0, while a
		// value becomes 1 followed by the value, e.g. 1999 writes 1 then 1999.
		Integer year = this.year;
		int yearValue;
		if (year == null) {
			yearValue = 0;
		} else {
			out.writeInt(1);
			yearValue = year;
		}
		out.writeInt(yearValue);
		out.writeInt(duration);
		// Booleans are written as the ints 1 or 0.
		out.writeInt(free ? 1 : 0);
		out.writeInt(explicit ? 1 : 0);
		image.writeToParcel(out, flags);
		out.writeString(author);
	}
}
