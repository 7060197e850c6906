/*
 * Value object pairing a Format with a numeric id; equality, hashing and parceling use exactly
 * those two fields.
 */
package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

import s8.KaraokeParcelCreator;

public final class SongId implements Parcelable {

	public static final Parcelable.Creator<SongId> CREATOR = new KaraokeParcelCreator(1);

	public final Format format;
	public final long number;

	public SongId(Format format, long number) {

		this.format = format;
		this.number = number;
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
		if (!(o instanceof SongId)) {
			return false;
		}
		SongId id = (SongId) o;
		if (format != id.format) {
			return false;
		}
		return number == id.number;
	}

	@Override
	public int hashCode() {
		// format is dereferenced, so it must be non-null. The result is the format's hash times 31
		// plus the number's hash.
		int result = format.hashCode() * 31;
		return Long.hashCode(number) + result;
	}

	@Override
	public String toString() {
		return "SongId(type=" + format + ", id=" + number + ")";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The format's payload comes first, then the long number, and reading must follow that
		// order.
		format.writeToParcel(out, flags);
		out.writeLong(number);
	}

}
