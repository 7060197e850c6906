/*
 * Parcelable request carrying everything needed to show a song's info: the karaoke, its origin,
 * the dialog context, optional queue, history and setlist entries, and a song status. Instances
 * are built with the full constructor or with a flagged constructor that resets chosen arguments
 * to defaults. writeToParcel fixes the field order the CREATOR must follow. Equality and hashing
 * cover all seven fields and treat null entries as equal to each other.
 */
package com.syvitro.kfandroid.presentation.utils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitro.kfandroid.data.model.history.HistoryKaraoke;
import com.syvitro.kfandroid.data.model.karaoke.Karaoke;
import com.syvitro.kfandroid.data.model.karaoke.Origin;
import com.syvitro.kfandroid.data.model.queue.QueueEntryAndKaraoke;
import com.syvitro.kfandroid.data.model.setlist.SetlistKaraokeItem;

import java.util.Objects;

public final class SongInfoRequest extends InfoRequest {
    /**
     * This creator must read fields in the order writeToParcel writes them: karaoke, origin,
     * dialog context name, the three optional entries, then the status name.
     */
    public static final Parcelable.Creator<SongInfoRequest> CREATOR = new KaraokeSongInfoRequestCreator();
    @NonNull
    public final Karaoke karaoke;
    @NonNull
    public final Origin origin;

    @NonNull
    public final DialogContextEnum dialogContext;

    @Nullable
    public final QueueEntryAndKaraoke queueEntry;
    @Nullable
    public final HistoryKaraoke historyEntry;
    @Nullable
    public final SetlistKaraokeItem setlistItem;
    @NonNull
    public final SongStatus songStatus;

    /**
     * Status constants go into the parcel by name, so renaming one changes what is written.
     */
    public enum SongStatus {
        NONE,
        IN_QUEUE,
        IN_HISTORY,
        IS_PLAYING;
    }

    /**
     * Replaces the arguments whose bit is set in flags by their default values.
     */
    public SongInfoRequest(@NonNull Karaoke karaoke,
                           @NonNull Origin origin,
                           @NonNull DialogContextEnum dialogContext,
                           @Nullable QueueEntryAndKaraoke queueEntry,
                           @Nullable HistoryKaraoke historyEntry,
                           @Nullable SetlistKaraokeItem setlistItem,
                           @NonNull SongStatus songStatus, int flags) {
        // Each set bit swaps one argument for its default: 4 sets dialogContext to MAIN, and 8, 16
        // and 32 null the queue, history and setlist entries. For example, flags 12 (4|8) gives
        // MAIN and no queue entry. Bits 1 and 2 and any bit above 32 have no effect, so karaoke,
        // origin and songStatus are always used as passed.
        this(karaoke, origin, (flags & 4) != 0 ? DialogContextEnum.MAIN : dialogContext, (flags & 8) != 0 ? null : queueEntry, (flags & 16) != 0 ? null : historyEntry, (flags & 32) != 0 ? null : setlistItem, songStatus);
    }

    /**
     * Constructor with all fields
     */
    public SongInfoRequest(@NonNull Karaoke karaoke,
                           @NonNull Origin origin,
                           @NonNull DialogContextEnum dialogContext,
                           @Nullable QueueEntryAndKaraoke queueEntry,
                           @Nullable HistoryKaraoke historyEntry,
                           @Nullable SetlistKaraokeItem setlistItem,
                           @NonNull SongStatus songStatus) {
        super(true, true);
        this.karaoke = karaoke;
        this.origin = origin;
        this.dialogContext = dialogContext;
        this.queueEntry = queueEntry;
        this.historyEntry = historyEntry;
        this.setlistItem = setlistItem;
        this.songStatus = songStatus;
    }

    @NonNull
    public DialogContextEnum getDialogContext() {
        return dialogContext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeParcelable(karaoke, flags);
        out.writeParcelable(origin, flags);
        // The dialog context goes in by name. The three nullable entries follow through
        // writeParcelable, which records a null marker when an entry is absent, and the status
        // comes last, also by name.
        out.writeString(dialogContext.name());

        // queueEntry
        out.writeParcelable(queueEntry, flags);

        // historyEntry
        out.writeParcelable(historyEntry, flags);

        // setlistItem
        out.writeParcelable(setlistItem, flags);

        // songStatus
        out.writeString(songStatus.name());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof SongInfoRequest)) {
            return false;
        }

        SongInfoRequest other = (SongInfoRequest) obj;
        // Karaoke and origin are non-null, so they are compared directly; the three optional
        // entries below go through Objects.equals because they may be null.
        if (!karaoke.equals(other.karaoke))
        {
            return false;
        }
        if (!origin.equals(other.origin))
        {
            return false;
        }
        // Enum constants are singletons, so comparing them by identity is enough.
        if (dialogContext != other.dialogContext)
        {
            return false;
        }
        if (!Objects.equals(queueEntry, other.queueEntry))
        {
            return false;
        }
        if (!Objects.equals(historyEntry, other.historyEntry)) {
            return false;
        }
        if (!Objects.equals(setlistItem, other.setlistItem)) {
            return false;
        }
        if (songStatus != other.songStatus) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = karaoke.hashCode();
        result = 31 * result + origin.hashCode();
        result = 31 * result + dialogContext.hashCode();
        // A null entry adds 0 to the hash, which fits Objects.equals treating two nulls as equal.
        result = 31 * result + (queueEntry == null ? 0 : queueEntry.hashCode());
        result = 31 * result + (historyEntry == null ? 0 : historyEntry.hashCode());
        result = 31 * result + (setlistItem == null ? 0 : setlistItem.hashCode());
        result = 31 * result + songStatus.hashCode();

        return result;
    }

    @NonNull
    public String toString() {
        return "SongInfoRequest(karaoke=" + karaoke + ", origin=" + origin + ", dialogContext=" + dialogContext + ", queueEntry=" + queueEntry + ", historyEntry=" + historyEntry + ", setlistItem=" + setlistItem + ", songStatus=" + songStatus + ")";
    }
}
