/*
 * Holds one karaoke queue entry: a song, the options chosen for it, its queue position, its origin
 * and an optional history entry id. It serves the inherited song id, artist and title getters from
 * the song, and makes the entry Parcelable. The Parcel constructor reads fields back in exactly
 * the order writeToParcel writes them, so both must change together.
 */
package com.syvitro.kfandroid.data.model.queue

import song.SongId

import android.os.Parcel
import android.os.Parcelable

import com.syvitro.kfandroid.data.model.karaoke.Song
import com.syvitro.kfandroid.data.model.karaoke.SongOptions
import com.syvitro.kfandroid.data.model.list.Origin

data class QueueKaraokeItem(
    override val id: Long,
    val song: Song,
    val songOptions: SongOptions,
    override val position: Int,
    val origin: Origin,
    override val historyEntryId: Long?
) : AbstractQueueItem() {

    override fun getSongId(): SongId = song.id

    override fun getArtistName(): String = song.artistPrint

    override fun getSongTitle(): String = song.title.title

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id);
        song.writeToParcel(dest, flags);
        songOptions.writeToParcel(dest, flags);
        dest.writeInt(position);
        dest.writeParcelable(origin, flags);
        // Flag 0 marks a null id; flag 1 is followed by the long, which the constructor reads only
        // after seeing a non-zero flag.
        if (historyEntryId == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(historyEntryId);
        }
    }

    override fun describeContents(): Int = 0

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        Song(parcel),
        SongOptions(parcel),
        parcel.readInt(),
        parcel.readParcelable(Origin::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else parcel.readLong());

    companion object CREATOR : Parcelable.Creator<QueueKaraokeItem> {
        override fun createFromParcel(parcel: Parcel): QueueKaraokeItem = QueueKaraokeItem(parcel)
        override fun newArray(size: Int): Array<QueueKaraokeItem?> = arrayOfNulls(size)
    }
}
