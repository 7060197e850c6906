/*
 * Records a played quiz, parcelled as the int id, the Quiz's own fields, a serialized Date and an
 * int flag for hasRankings. The Parcel constructor reads in that same order, which differs from
 * HistoryKaraokeItem, where the date precedes the nested content. getType returns 1, against the
 * karaoke item's 0.
 */
package com.syvitro.kfandroid.data.model.history

import android.os.Parcel
import android.os.Parcelable

import com.syvitro.kfandroid.data.model.quiz.Quiz

import java.util.Date

data class HistoryQuizItem(val id: Int, val quiz: Quiz, val lastPlay: Date,
                           val hasRankings: Boolean): AbstractHistoryItem() {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            Quiz.CREATOR.createFromParcel(parcel),
            parcel.readSerializable() as Date,
            parcel.readInt() != 0) {
    }

    override fun getType(): Int {
        return 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        quiz.writeToParcel(parcel, flags)
        parcel.writeSerializable(lastPlay)
        parcel.writeInt(if (hasRankings) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryQuizItem> {
        override fun createFromParcel(parcel: Parcel): HistoryQuizItem {
            return HistoryQuizItem(parcel)
        }

        override fun newArray(size: Int): Array<HistoryQuizItem?> {
            return arrayOfNulls(size)
        }
    }
}
