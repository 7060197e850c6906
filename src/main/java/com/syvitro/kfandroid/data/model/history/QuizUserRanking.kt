/*
 * Carries one user's quiz result (id, name, score, rank) as a Parcelable; the Parcel constructor
 * reads two strings then two ints, in the order writeToParcel writes them.
 */
package com.syvitro.kfandroid.data.model.history

import android.os.Parcel
import android.os.Parcelable

data class QuizUserRanking(
    val userId: String,
    val username: String,
    val score: Int,
    val rank: Int
) : Parcelable {

    /**
     * A null string read back becomes "", so userId and username are never null after unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(username)
        dest.writeInt(score)
        dest.writeInt(rank)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuizUserRanking> {
        override fun createFromParcel(parcel: Parcel): QuizUserRanking = QuizUserRanking(parcel)
        override fun newArray(size: Int): Array<QuizUserRanking?> = arrayOfNulls(size)
    }
}
