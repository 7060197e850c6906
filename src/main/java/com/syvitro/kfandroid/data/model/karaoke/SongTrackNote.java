/*
 * Immutable Parcelable note belonging to a track. It holds an optional id, the track's id, a midi
 * value and a duration, with value equality over all four.
 */
package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

import s8.KaraokeParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class SongTrackNote implements Parcelable {

	public static final Parcelable.Creator<SongTrackNote> CREATOR = new KaraokeParcelCreator(4);

	public final Integer noteId;
	public final String trackId;
	public final int midi;
	public final int duration;

	public SongTrackNote(Integer id, String trackId, int midi, int duration) {

		this.noteId = id;
		this.trackId = trackId;
		this.midi = midi;
		this.duration = duration;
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
		if (!(o instanceof SongTrackNote)) {
			return false;
		}
		SongTrackNote note = (SongTrackNote) o;
		if (!Intrinsics.areEqual(noteId, note.noteId)) {
			return false;
		}
		if (!Intrinsics.areEqual(trackId, note.trackId)) {
			return false;
		}
		if (midi != note.midi) {
			return false;
		}
		return duration == note.duration;
	}

	@Override
	public int hashCode() {
		// noteId adds 0 when null; trackId is dereferenced and must be non-null.
		int result = (noteId == null ? 0 : noteId.hashCode()) * 31;
		result = (result + trackId.hashCode()) * 31;
		result = (result + Integer.hashCode(midi)) * 31;
		return Integer.hashCode(duration) + result;
	}

	@Override
	public String toString() {
		return "SongTrackNote(id=" + noteId + ", trackId=" + trackId + ", midi=" + midi + ", duration=" + duration + ")";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The nullable id is written behind a presence flag: null writes a single 0, while a value
		// writes 1 then the value, e.g. id 42 writes 1, 42. Reading must check the flag before
		// reading a value.
		Integer noteId = this.noteId;
		int idValue;
		if (noteId == null) {
			idValue = 0;
		} else {
			out.writeInt(1);
			idValue = noteId;
		}
		out.writeInt(idValue);
		// trackId, midi and duration follow in this fixed order.
		out.writeString(trackId);
		out.writeInt(midi);
		out.writeInt(duration);
	}

}
