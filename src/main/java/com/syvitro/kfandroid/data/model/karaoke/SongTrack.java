/*
 * Immutable Parcelable description of one track of a song, tied to the song through a SongId. Its
 * helpers derive a display color code and a lookup key from the stored fields. Value equality and
 * hashing cover all seven fields.
 */
package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

import s8.KaraokeParcelCreator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SongTrack implements Parcelable {

	public static final Parcelable.Creator<SongTrack> CREATOR = new KaraokeParcelCreator(2);

	public final String trackId;
	public final SongId songId;
	public final String type;
	public final String file;
	public final String caption;
	public final int index;
	public final String color;

	public SongTrack(String id, SongId songId, String type, String file, String caption, int index, String color) {

		this.trackId = id;
		this.songId = songId;
		this.type = type;
		this.file = file;
		this.caption = caption;
		this.index = index;
		this.color = color;
	}

	/**
	 * Returns null for a null color. A nine-character value keeps its first seven characters, e.g.
	 * "#11223344" becomes "#112233". Any other length is returned unchanged.
	 */
	public final String getColorCode() {
		String str = this.color;

		if (str != null) {
			// A nine-character color loses its last two characters
			if (str.length() == 9) {
				int end = str.length() - 2;
				str = StringsKt.take(str, end < 0 ? 0 : end);
			}
			return str;
		}
		return null;
	}

	/**
	 * Joins type and index with an underscore, e.g. type "ld" with index 1 gives "ld_1".
	 */
	public final String getTrackKey() {
		return type + "_" + index;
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
		if (!(o instanceof SongTrack)) {
			return false;
		}
		SongTrack track = (SongTrack) o;
		if (!Intrinsics.areEqual(trackId, track.trackId)) {
			return false;
		}
		if (!Intrinsics.areEqual(songId, track.songId)) {
			return false;
		}
		if (!Intrinsics.areEqual(type, track.type)) {
			return false;
		}
		if (!Intrinsics.areEqual(file, track.file)) {
			return false;
		}
		if (!Intrinsics.areEqual(caption, track.caption)) {
			return false;
		}
		if (index != track.index) {
			return false;
		}
		if (!Intrinsics.areEqual(color, track.color)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// trackId, songId, type and file are dereferenced, so they must be non-null; caption and
		// color add 0 when null.
		int result = trackId.hashCode() * 31;
		result = (songId.hashCode() + result) * 31;
		result = (result + type.hashCode()) * 31;
		result = (result + file.hashCode()) * 31;
		result = (result + (caption == null ? 0 : caption.hashCode())) * 31;
		result = (result + Integer.hashCode(index)) * 31;
		return result + (color != null ? color.hashCode() : 0);
	}

	@Override
	public String toString() {
		return new StringBuilder("SongTrack(id=").append(trackId).append(", songId=").append(songId)
				.append(", type=").append(type).append(", file=").append(file).append(", caption=").append(caption)
				.append(", index=").append(index).append(", color=").append(color).append(")").toString();
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Field order is the parcel layout: id, the nested SongId payload, then type, file,
		// caption, index and color.
		out.writeString(trackId);
		songId.writeToParcel(out, flags);
		out.writeString(type);
		out.writeString(file);
		out.writeString(caption);
		out.writeInt(index);
		out.writeString(color);
	}
}
