/*
 * Holds a user's id, score, rank and name, parcelled as userId, username, score, rank, which is
 * not the constructor order. hashCode and toString are written out by hand, while equals stays the
 * data-class version over all four properties, so equal objects still hash alike.
 */
package com.syvitro.kfandroid.data.model.history

import android.os.Parcel
import android.os.Parcelable

data class UserRanking(val userId: Int, val score: Int, val rank: Int, val username: String): Parcelable {
    /**
     * Kotlin evaluates named arguments in the order they are written, so the reads run userId,
     * username, score, rank, matching writeToParcel while each value still reaches the right
     * property.
     */
    constructor(parcel: Parcel) : this(
            userId = parcel.readInt(),
            username = parcel.readString()!!,
            score = parcel.readInt(),
            rank = parcel.readInt()) {
    }

    // Listed as userId, username, score, rank rather than in constructor order
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + rank.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserRanking(userId=$userId, username=$username, score=$score, rank=$rank)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(username)
        parcel.writeInt(score)
        parcel.writeInt(rank)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRanking> {
        override fun createFromParcel(parcel: Parcel): UserRanking {
            return UserRanking(parcel)
        }

        override fun newArray(size: Int): Array<UserRanking?> {
            return arrayOfNulls(size)
        }
    }

}
