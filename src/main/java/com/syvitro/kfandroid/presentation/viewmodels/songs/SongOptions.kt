/*
 * Puts the three places a song can be picked from, a history item, a setlist item and a queue
 * entry, behind one parcelable type that gives the karaoke and the queue entry options to use for
 * it. Each subclass takes its karaoke from the wrapped item, parcels only that item, and rebuilds
 * itself from it through its own CREATOR.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs

import android.os.Parcel
import android.os.Parcelable
import com.syvitro.kfandroid.data.model.history.HistoryKaraoke
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import com.syvitro.kfandroid.data.model.queue.QueueEntryAndKaraoke
import com.syvitro.kfandroid.data.model.queue.QueueEntryOptions
import com.syvitro.kfandroid.data.model.setlist.SetlistKaraokeItem

/**
 * Options for a song, giving the queue entry options to use for it
 */
sealed class SongOptions(val karaoke: Karaoke) : Parcelable {
    /**
     * History and queue variants return options already stored on their item; the setlist variant
     * builds them.
     */
    abstract fun queueEntryOptions(): QueueEntryOptions

    class HistoryKaraokeOptions(val historyKaraoke: HistoryKaraoke) : SongOptions(karaoke = historyKaraoke.karaoke) {
        override fun queueEntryOptions(): QueueEntryOptions {
            return historyKaraoke.entryOptions
        }

        /**
         * Zero means the parcelled contents carry no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The base karaoke is not written, because createFromParcel recovers it from the history
         * item.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(historyKaraoke, flags)
        }

        companion object CREATOR : Parcelable.Creator<HistoryKaraokeOptions> {
            override fun createFromParcel(parcel: Parcel): HistoryKaraokeOptions {
                // The subclass's class loader resolves the item type, and !! throws if the parcel
                // holds null here.
                return HistoryKaraokeOptions(parcel.readParcelable<HistoryKaraoke>(HistoryKaraokeOptions::class.java.classLoader)!!)
            }

            /**
             * Required by Parcelable.Creator for typed arrays; every slot starts as null.
             */
            override fun newArray(size: Int): Array<HistoryKaraokeOptions?> {
                return arrayOfNulls(size)
            }
        }
    }

    class SetlistKaraokeOptions(val setlistKaraokeItem: SetlistKaraokeItem) : SongOptions(karaoke = setlistKaraokeItem.karaoke) {
        override fun queueEntryOptions(): QueueEntryOptions {
            // Unlike the other variants, this builds fresh options from the setlist item on each
            // call instead of reading a stored field.
            return QueueEntryOptions.fromSetlistKaraokeItem(setlistKaraokeItem)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the setlist item is written, mirroring createFromParcel below, which reads it
            // back in the same order.
            parcel.writeParcelable(setlistKaraokeItem, flags)
        }

        companion object CREATOR : Parcelable.Creator<SetlistKaraokeOptions> {
            override fun createFromParcel(parcel: Parcel): SetlistKaraokeOptions {
                return SetlistKaraokeOptions(parcel.readParcelable<SetlistKaraokeItem>(SetlistKaraokeOptions::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<SetlistKaraokeOptions?> {
                return arrayOfNulls(size)
            }
        }
    }

    class QueueEntryKaraokeOptions(val queueEntryAndKaraoke: QueueEntryAndKaraoke) : SongOptions(karaoke = queueEntryAndKaraoke.karaoke) {
        override fun queueEntryOptions(): QueueEntryOptions {
            // Returns the options saved on the queue entry itself, so the song is re-queued with
            // its previous settings.
            return queueEntryAndKaraoke.queueEntry.options
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(queueEntryAndKaraoke, flags)
        }

        companion object CREATOR : Parcelable.Creator<QueueEntryKaraokeOptions> {
            override fun createFromParcel(parcel: Parcel): QueueEntryKaraokeOptions {
                // As with the other variants, a null item in the parcel makes !! throw instead of
                // yielding options without a karaoke.
                return QueueEntryKaraokeOptions(parcel.readParcelable<QueueEntryAndKaraoke>(QueueEntryKaraokeOptions::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<QueueEntryKaraokeOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
