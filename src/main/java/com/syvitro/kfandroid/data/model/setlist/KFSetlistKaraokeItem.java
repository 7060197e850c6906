/*
 * Holds one saved song in a setlist: its rank, the setlist id, the song id, and an optional
 * singer, pitch, tempo and list of per-track volumes. Its equals and hashCode compare all seven
 * fields, and the parcel output writes them in declaration order. Each nullable field is marked
 * with a 0/1 flag, and the volume list is prefixed with its size. The nested Volume pairs a track
 * key with an int level and is written as a string followed by an int.
 */
package com.syvitro.kfandroid.data.model.setlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.karaoke.SongId;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KFSetlistKaraokeItem extends SetlistItem {
    /** Position in the setlist. */
    public final int rank;

    /** Id of the setlist. */
    public final int setlistId;

    /** Song ID. */
    public final SongId songId;

    /** Person to be singing the song. */
    public final String singer;

    /** Pitch adjusted. */
    public final Integer pitch;

    /** Tempo adjusted. */
    public final Integer tempo;

    /** Volume adjusted. */
    public final List<Volume> volumes;

    /**
     * Only songId is checked for null; singer, pitch, tempo and volumes may all be null.
     */
    public KFSetlistKaraokeItem(int rank, int setlistId, SongId songId, String singer, Integer pitch, Integer tempo, ArrayList<Volume> volumes) {
        // SetlistItem ignores the marker value.
        super(0);
        Intrinsics.checkNotNullParameter(songId, "songId");
        this.rank = rank;
        this.setlistId = setlistId;
        this.songId = songId;
        this.singer = singer;
        this.pitch = pitch;
        this.tempo = tempo;
        this.volumes = volumes;
    }

    /**
     * Must read fields in the order writeToParcel writes them, including the flags and the list
     * size.
     */
    public static final Parcelable.Creator<KFSetlistKaraokeItem> CREATOR = new KFSetlistKaraokeItemCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KFSetlistKaraokeItem)) {
            return false;
        }
        KFSetlistKaraokeItem item = (KFSetlistKaraokeItem) o;
        // List equality is order-sensitive, so the same volumes in a different order make two
        // items unequal.
        return rank == item.rank
                && setlistId == item.setlistId
                && Intrinsics.areEqual(songId, item.songId)
                && Intrinsics.areEqual(singer, item.singer)
                && Intrinsics.areEqual(pitch, item.pitch)
                && Intrinsics.areEqual(tempo, item.tempo)
                && Intrinsics.areEqual(volumes, item.volumes);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(rank) * 31;
        result = (result + Integer.hashCode(setlistId)) * 31;
        result = (songId.hashCode() + result) * 31;
        result = (result + (singer == null ? 0 : singer.hashCode())) * 31;
        result = (result + (pitch == null ? 0 : pitch.hashCode())) * 31;
        result = (result + (tempo == null ? 0 : tempo.hashCode())) * 31;
        // A null list adds 0, while an empty list adds that list's own hash.
        return result + (volumes == null ? 0 : volumes.hashCode());
    }

    @Override
    public String toString() {
        return "KFSetlistKaraokeItem(rank=" + rank + ", setlistId=" + setlistId + ", songId=" + songId + ", singer="
                + singer + ", pitch=" + pitch + ", tempo=" + tempo + ", volumes=" + volumes + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(rank);
        out.writeInt(setlistId);
        // The song id writes its fields inline between setlistId and singer.
        songId.writeToParcel(out, flags);
        out.writeString(singer);
        if (pitch == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(pitch);
        }
        if (tempo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(tempo);
        }
        // A null list is written as a single 0, while an empty list is written as 1 followed by
        // size 0, so the reader can restore null and empty separately.
        if (volumes == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The count comes before the elements so that the reader knows how many volume records
            // to read.
            out.writeInt(volumes.size());
            for (Volume volume: volumes) {
                volume.writeToParcel(out, flags);
            }
        }
    }

    /**
     * The track is matched against track-type values when the item is converted to queue options,
     * and the value is the level stored for that track.
     */
    public final static class Volume implements Parcelable {
        public final String track;
        public final int value;

        public Volume(String track, int value) {
            // A track is required, which lets hashCode call track.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(track, "track");
            this.track = track;
            this.value = value;
        }

        public static final Parcelable.Creator<Volume> CREATOR = new VolumeCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Volume)) {
                return false;
            }
            Volume volume = (Volume) o;
            return Intrinsics.areEqual(track, volume.track) && value == volume.value;
        }

        @Override
        public int hashCode() {
            // The track's hash times 31, plus the value's hash.
            return Integer.hashCode(value) + track.hashCode() * 31;
        }

        @Override
        public String toString() {
            return "Volume(track=" + track + ", value=" + value + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(track);
            out.writeInt(value);
        }

    }
}
