/*
 * Immutable Parcelable record of a song reduced to its id, title, artist and image, with value
 * equality over all four fields.
 */
package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.base.Image;

import bf.Identifiable;
import s8.KaraokeParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class RestrictedSong implements Parcelable, Identifiable {

	public static final Parcelable.Creator<RestrictedSong> CREATOR = new KaraokeParcelCreator(29);

	public final long songId;
	public final String title;
	public final String artist;
	public final Image image;

	public RestrictedSong(long songId, String title, String artist, Image image) {

		this.songId = songId;
		this.title = title;
		this.artist = artist;
		this.image = image;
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
		if (!(o instanceof RestrictedSong)) {
			return false;
		}
		RestrictedSong song = (RestrictedSong) o;
		if (songId != song.songId) {
			return false;
		}
		if (!Intrinsics.areEqual(title, song.title)) {
			return false;
		}
		if (!Intrinsics.areEqual(artist, song.artist)) {
			return false;
		}
		if (!Intrinsics.areEqual(image, song.image)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Combines the fields with the 31-multiplier pattern, and the image contributes only its
		// id's hash. title, artist and image are dereferenced, so none may be null when hashing.
		int result = Long.hashCode(songId) * 31;
		result = (result + title.hashCode()) * 31;
		result = (result + artist.hashCode()) * 31;
		return image.getId().hashCode() + result;
	}

	@Override
	public String toString() {
		return "RestrictedSong(id=" + songId + ", title=" + title + ", artist=" + artist + ", image=" + image + ")";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Field order here is the parcel layout: long id, title, artist, then the image's own
		// payload. Reading must follow the same order.
		out.writeLong(songId);
		out.writeString(title);
		out.writeString(artist);
		image.writeToParcel(out, flags);
	}

}
