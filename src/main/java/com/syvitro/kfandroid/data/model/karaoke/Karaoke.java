/*
 * Bundles a song's fixed data, its optional changeable user data (MutableKaraoke) and its track
 * list into one Parcelable model. A separate, optional origin field records where the entry came
 * from. Parcelling, equals and hashCode use song, mutableKaraoke and tracks but leave origin out,
 * so origin is lost when the object goes through a Parcel.
 */
package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

import bf.Identifiable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import s8.KaraokeParcelCreator;

/** Basic song data transfer model */
public final class Karaoke implements Parcelable, Identifiable {
    
    public final Song song;
    /**
     * May be null when no user data exists for the song. Both writeToParcel and hashCode check for
     * null before using it.
     */
    public MutableKaraoke mutableKaraoke;
    /**
     * Required and non-null. Its size is written ahead of its items in the parcel.
     */
    public final List<SongTrackAndNotes> tracks;
    
    /**
     * Not parcelled and not compared, so a copy read back from a Parcel reports Origin.Search
     * through getOrigin until setOrigin is called.
     */
    public Origin origin;
    
    public Karaoke(final Song song, final MutableKaraoke mutableKaraoke, final List<SongTrackAndNotes> tracks) {
        Intrinsics.checkNotNullParameter(song, "song");
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        this.song = song;
        this.mutableKaraoke = mutableKaraoke;
        this.tracks = tracks;
    }
    
    /**
     * Compared by identity against the enum constant. Any format other than kit, such as
     * community, returns false.
     */
    public final boolean isKit() {
        return song.format == Format.kit;
    }
    
    public final Origin getOrigin() {
        Origin origin = this.origin;
        // An unset origin is reported as Origin.Search without being stored. The field stays null
        // until setOrigin assigns a value.
        return origin == null ? Origin.Search.INSTANCE : origin;
    }
    
    public final void setOrigin(final Origin origin) {
        // Only a non-null origin can be set, so once assigned it cannot be cleared back to the
        // Search default.
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.origin = origin;
    }
    
    public static final Creator<Karaoke> CREATOR = new KaraokeParcelCreator(26);
    
    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        song.writeToParcel(out, flags);
        // A 0 or 1 flag tells the reader whether a MutableKaraoke payload follows. It is written
        // after the song and before the track count.
        if (mutableKaraoke == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            mutableKaraoke.writeToParcel(out, flags);
        }
        // Writes the count first so the reader knows how many SongTrackAndNotes entries to read.
        // An empty list writes 0 and nothing else.
        out.writeInt(tracks.size());
        Iterator<SongTrackAndNotes> iterator = tracks.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(out, flags);
        }
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final String toString() {
        // Builds a readable summary from the song id, title, artist and user data, followed by the
        // list of track captions.
        SongId songId = song.songIdentifier;
        MutableKaraoke mutableKaraoke = this.mutableKaraoke;
        
        Iterable iterable = tracks;
        // collectionSizeOrDefault uses the list's size as the capacity, falling back to 10 for an
        // iterable that is not a Collection.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            destination.add(((SongTrackAndNotes) iterator.next()).track.caption);
        }
        
        return songId + " - " + song.title + " - " + song.artist + " - " + mutableKaraoke + " - " + destination + "}";
    }
    
    @Override
    public final int hashCode() {
        // Hashes song, then mutableKaraoke (0 when null), then tracks, in a 31-based chain. origin
        // is not part of the hash, matching equals.
        int result = song.hashCode() * 31;
        MutableKaraoke mutableKaraoke = this.mutableKaraoke;
        return tracks.hashCode() + ((result + (mutableKaraoke == null ? 0 : mutableKaraoke.hashCode())) * 31);
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Karaoke)) {
            return false;
        }
        Karaoke karaoke = (Karaoke) other;
        // Equality follows the three parcelled fields, so two Karaoke objects that differ only in
        // origin are equal.
        if (!Intrinsics.areEqual(song, karaoke.song)) {
            return false;
        }
        if (!Intrinsics.areEqual(mutableKaraoke, karaoke.mutableKaraoke)) {
            return false;
        }
        if (!Intrinsics.areEqual(tracks, karaoke.tracks)) {
            return false;
        }
        return true;
    }
}
