/*
 * Holds one queued song: an entry id, its place in the queue, the song id, an origin string,
 * playback options and an optional last-played id. It gives value equality over all six fields and
 * writes itself to an Android parcel field by field, nesting the song id's and options' own parcel
 * output. The position and lastPlayedId fields can be reassigned after construction, and both feed
 * equals and hashCode, so an entry's hash changes when either of them changes.
 */
package com.syvitro.kfandroid.data.model.queue;

import s8.KaraokeParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.karaoke.SongId;

import kotlin.jvm.internal.Intrinsics;

public final class QueueEntry implements Parcelable {
    public final int entryId;
    public int position;
    public final SongId songId;
    public final String origin;
    public final QueueEntryOptions options;
    public Integer lastPlayedId;

    /**
     * Default-arguments form: set bits of {@code mask} replace position with 0 (0x2),
     * origin with "" (0x8) and options with default options (0x10).
     */
    public QueueEntry(int position, SongId songId, String origin, QueueEntryOptions options, int mask) {
        // The entry id is always 0 and lastPlayedId is always null here; for example, mask 0x0A (2
        // | 8) gives position 0 and origin "" but keeps the passed options, while mask 0x10 alone
        // keeps position and origin and swaps in default options.
        this(0, (mask & 2) != 0 ? 0 : position, songId, (mask & 8) != 0 ? "" : origin,
                (mask & 0x10) != 0 ? new QueueEntryOptions() : options, null);
    }

    public QueueEntry(int entryId, int position, SongId songId, String origin,
                        QueueEntryOptions options, Integer lastPlayedId) {
        // songId, origin and options must be non-null, which lets hashCode and writeToParcel
        // dereference them without checks; only lastPlayedId may be null.
        Intrinsics.checkNotNullParameter(songId, "songId");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(options, "options");
        this.entryId = entryId;
        this.position = position;
        this.songId = songId;
        this.origin = origin;
        this.options = options;
        this.lastPlayedId = lastPlayedId;
    }

    /**
     * Must read fields back in exactly the order writeToParcel writes them.
     */
    public static final Creator<QueueEntry> CREATOR = new KaraokeParcelCreator(5);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueueEntry)) {
            return false;
        }
        QueueEntry entry = (QueueEntry) o;
        // lastPlayedId goes through areEqual, so two null ids count as equal.
        return entryId == entry.entryId
                && position == entry.position
                && Intrinsics.areEqual(songId, entry.songId)
                && Intrinsics.areEqual(origin, entry.origin)
                && Intrinsics.areEqual(options, entry.options)
                && Intrinsics.areEqual(lastPlayedId, entry.lastPlayedId);
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31, and a null lastPlayedId adds 0.
        int result = Integer.hashCode(entryId) * 31;
        result = (result + Integer.hashCode(position)) * 31;
        result = (songId.hashCode() + result) * 31;
        result = (result + origin.hashCode()) * 31;
        result = (options.hashCode() + result) * 31;
        return result + (lastPlayedId == null ? 0 : lastPlayedId.hashCode());
    }

    @Override
    public String toString() {
        return "QueueEntry(id=" + entryId + ", position=" + position + ", songId=" + songId + ", origin=" + origin
                + ", options=" + options + ", lastPlayedId=" + lastPlayedId + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(entryId);
        out.writeInt(position);
        // The song id writes its own fields inline at this point, so the reader must consume them
        // before reading origin.
        songId.writeToParcel(out, flags);
        out.writeString(origin);
        options.writeToParcel(out, flags);
        // A 0/1 flag comes before the id so that the reader can tell a null id from a stored
        // value.
        if (lastPlayedId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(lastPlayedId);
        }
    }

}
