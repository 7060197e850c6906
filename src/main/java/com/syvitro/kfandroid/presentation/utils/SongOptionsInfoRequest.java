/*
 * Abstract base for requests to show a song's options, with three concrete parcelable variants:
 * one for the queue, one for history and one for a setlist. Each variant exposes its karaoke and
 * dialog context through the abstract getters and writes its own fields in a fixed order for its
 * CREATOR. The origin field on the base is set only by the history variant. The queue variant
 * returns its entryOrigin through an overridden getOrigin, and the setlist variant leaves origin
 * null, so callers should use getOrigin rather than the field.
 */
package com.syvitro.kfandroid.presentation.utils;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitro.kfandroid.core.queue.InfoRequestOrigin;
import com.syvitro.kfandroid.data.model.karaoke.Karaoke;
import com.syvitro.kfandroid.data.model.queue.QueueEntryOptions;
import com.syvitro.kfandroid.data.model.setlist.SetlistKaraokeItem;

public abstract class SongOptionsInfoRequest extends InfoRequest {
    @NonNull
    public abstract Karaoke getKaraoke();

    @NonNull
    public abstract DialogContextEnum getDialogContext();

    @Nullable
    public final InfoRequestOrigin origin;

    public SongOptionsInfoRequest(@Nullable InfoRequestOrigin origin) {
        super(false, false);
        this.origin = origin;
    }

    /**
     * This default returns the base field; the queue and history variants override it to return
     * their own entryOrigin.
     */
    @Nullable
    public InfoRequestOrigin getOrigin() { return origin; }

    public static final class QueueSongOptionsRequest extends SongOptionsInfoRequest {
        public static final Creator<QueueSongOptionsRequest> CREATOR = new QueueSongOptionsRequestCreator();
        @NonNull
        public final Karaoke karaoke;
        @Nullable
        public final QueueEntryOptions queueOptions;
        @Nullable
        public final Integer queuePosition;
        @NonNull
        public final DialogContextEnum dialogContext;

        @Nullable
        public final InfoRequestOrigin entryOrigin;

        public QueueSongOptionsRequest(@NonNull Karaoke karaoke,
                                       @Nullable QueueEntryOptions queueOptions,
                                       @Nullable Integer queuePosition,
                                       @NonNull DialogContextEnum dialogContext,
                                       @Nullable InfoRequestOrigin entryOrigin) {
            // The base origin stays null here, so reading this request's origin only works through
            // the getOrigin override.
            super(null);
            this.karaoke = karaoke;
            this.queueOptions = queueOptions;
            this.queuePosition = queuePosition;
            this.dialogContext = dialogContext;
            this.entryOrigin = entryOrigin;
        }

        /**
         * Replaces the arguments whose bit is set in flags by their default values.
         */
        public QueueSongOptionsRequest(@NonNull Karaoke karaoke,
                                       @Nullable QueueEntryOptions queueOptions,
                                       @Nullable Integer queuePosition,
                                       @NonNull DialogContextEnum dialogContext,
                                       @Nullable InfoRequestOrigin entryOrigin, int flags) {
            // Each set bit resets one argument: 2 nulls queueOptions, 4 nulls queuePosition, 8
            // forces MAIN and 16 nulls entryOrigin. For example, flags 6 (2|4) drops both the
            // options and the position. Bit 1 is ignored because karaoke has no default.
            this(karaoke, (flags & 2) != 0 ? null : queueOptions, (flags & 4) != 0 ? null : queuePosition, (flags & 8) != 0 ? DialogContextEnum.MAIN : dialogContext, (flags & 16) != 0 ? null : entryOrigin);
        }

        @Override
        @NonNull
        public Karaoke getKaraoke() {
            return karaoke;
        }

        @Override
        public InfoRequestOrigin getOrigin() {
            return entryOrigin;
        }

        @Override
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
            out.writeParcelable(queueOptions, flags);

            // queuePosition
            if (queuePosition == null)
            {
                // A nullable Integer is written as a presence int followed by the value only when
                // present: null becomes a single 0, and position 3 becomes 1 then 3. The reader
                // must check the presence int before reading the value.
                out.writeInt(0);
            }
            else
            {
                out.writeInt(1);
                out.writeInt(queuePosition);
            }

            // The dialog context sits between the position and the origin, and the reader must
            // take it in that spot.
            out.writeString(dialogContext.name());

            // origin
            if (entryOrigin == null)
            {
                // The origin uses the same presence scheme: a single 0 for null, otherwise 1
                // followed by the origin's name.
                out.writeInt(0);
            }
            else
            {
                out.writeInt(1);
                out.writeString(entryOrigin.name());
            }
        }
    }

    public static final class HistoryKaraokeOptionsRequest extends SongOptionsInfoRequest {
        public static final Creator<HistoryKaraokeOptionsRequest> CREATOR = new HistoryKaraokeOptionsRequestCreator();
        @NonNull
        public final Karaoke karaoke;
        @Nullable
        public final QueueEntryOptions queueOptions;
        @NonNull
        public final DialogContextEnum dialogContext;

        @Nullable
        public final InfoRequestOrigin entryOrigin;

        /**
         * The arguments here start with queueOptions and then karaoke, unlike the queue variant,
         * and writeToParcel keeps that same order.
         */
        public HistoryKaraokeOptionsRequest(@Nullable QueueEntryOptions queueOptions,
                                            @NonNull Karaoke karaoke,
                                            @NonNull DialogContextEnum dialogContext,
                                            @Nullable InfoRequestOrigin entryOrigin) {
            // entryOrigin goes to the base as well, so the origin field and getOrigin agree for
            // this variant.
            super(entryOrigin);
            this.queueOptions = queueOptions;
            this.karaoke = karaoke;
            this.dialogContext = dialogContext;
            this.entryOrigin = entryOrigin;
        }

        @NonNull
        public DialogContextEnum getDialogContext() {
            return dialogContext;
        }

        @NonNull
        public Karaoke getKaraoke() { return karaoke; }

        @Override
        public InfoRequestOrigin getOrigin() {
            return entryOrigin;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            out.writeParcelable(queueOptions, flags);
            out.writeParcelable(karaoke, flags);
            // The dialog context name comes after both parcelables and before the origin's
            // presence int.
            out.writeString(dialogContext.name());

            // origin
            if (entryOrigin == null)
            {
                out.writeInt(0);
            }
            else
            {
                out.writeInt(1);
                out.writeString(entryOrigin.name());
            }
        }
    }

    public static final class SetlistSongOptionsRequest extends SongOptionsInfoRequest {
        public static final Creator<SetlistSongOptionsRequest> CREATOR = new SetlistSongOptionsRequestCreator();
        /**
         * The item's index within its setlist, written first so the creator reads it before
         * anything else.
         */
        public final int setlistIndex;
        @NonNull
        public final SetlistKaraokeItem setlistItem;
        @NonNull
        public final Karaoke karaoke;
        @NonNull
        public final DialogContextEnum dialogContext;

        public SetlistSongOptionsRequest(int index, @NonNull SetlistKaraokeItem setlistItem, @NonNull Karaoke karaoke, @NonNull DialogContextEnum dialogContext) {
            // This variant has no origin and does not override getOrigin, so getOrigin always
            // returns null for it.
            super(null);
            this.setlistIndex = index;
            this.setlistItem = setlistItem;
            this.karaoke = karaoke;
            this.dialogContext = dialogContext;
        }

        @Override
        @NonNull
        public Karaoke getKaraoke() {
            return karaoke;
        }

        @NonNull
        @Override
        public DialogContextEnum getDialogContext() {
            return dialogContext;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            // Written in order: index, setlist item, karaoke, then the dialog context name; unlike
            // the other variants there is no origin block.
            out.writeInt(setlistIndex);
            out.writeParcelable(setlistItem, flags);
            out.writeParcelable(karaoke, flags);
            out.writeString(dialogContext.name());
        }
    }
}
