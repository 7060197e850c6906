/*
 * Pairs one SongTrack with its notes as a Parcelable. Equality and hashing cover both parts, and
 * list equality depends on element order and on each note's equals.
 */
package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import s8.KaraokeParcelCreator;
import kotlin.jvm.internal.Intrinsics;

public final class SongTrackAndNotes implements Parcelable {

	public static final Parcelable.Creator<SongTrackAndNotes> CREATOR = new KaraokeParcelCreator(3);

	public final SongTrack track;
	public final List<SongTrackNote> notes;

	/**
	 * Accepts an ArrayList but exposes it as a List. The reference is stored as given, so later
	 * changes by the caller show through.
	 */
	public SongTrackAndNotes(SongTrack track, ArrayList<SongTrackNote> notes) {
		this.track = track;
		this.notes = notes;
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
		if (!(o instanceof SongTrackAndNotes)) {
			return false;
		}
		SongTrackAndNotes other = (SongTrackAndNotes) o;
		if (!Intrinsics.areEqual(track, other.track)) {
			return false;
		}
		if (!Intrinsics.areEqual(notes, other.notes)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = track.hashCode() * 31;
		return notes.hashCode() + result;
	}

	@Override
	public String toString() {
		return "SongTrackAndNotes(track=" + track + ", notes=" + notes + ")";
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		track.writeToParcel(out, flags);
		List<SongTrackNote> notes = this.notes;
		// The count goes before the notes so a reader knows how many note payloads follow; an
		// empty list writes just 0.
		out.writeInt(notes.size());
		for (SongTrackNote note : notes) {
			note.writeToParcel(out, flags);
		}
	}

}
