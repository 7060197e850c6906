/*
 * Records a played karaoke song with its id, last play time, rankings flag, song and options,
 * parcelled as one flat sequence. The Parcel constructor reads in the order writeToParcel writes:
 * int, serialized Date, int flag, Song fields, then SongOptions fields. getType returns 0, where
 * HistoryQuizItem returns 1.
 */
package com.syvitro.kfandroid.data.model.history

import android.os.Parcel
import android.os.Parcelable

import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongOptions

import java.util.Date

import kotlinx.parcelize.parcelableCreator

data class HistoryKaraokeItem(val id: Int, val lastPlay: Date,
                              val hasRankings: Boolean, val song: Song,
                              val songOptions: SongOptions): AbstractHistoryItem() {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readSerializable() as Date,
            parcel.readInt() != 0,
            parcelableCreator<Song>().createFromParcel(parcel),
            SongOptions.CREATOR.createFromParcel(parcel)) {
    }

    override fun getType(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeSerializable(lastPlay)
        parcel.writeInt(if (hasRankings) 1 else 0)
        song.writeToParcel(parcel, flags)
        songOptions.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryKaraokeItem> {
        override fun createFromParcel(parcel: Parcel): HistoryKaraokeItem {
            return HistoryKaraokeItem(parcel)
        }

        override fun newArray(size: Int): Array<HistoryKaraokeItem?> {
            return arrayOfNulls(size)
        }
    }
}
