/*
 * Wraps a Quiz with three display flags as a parcelable list item. The id comes from the quiz
 * alone, while equality and hashing also include the flags. disabled and favorite are mutable, and
 * updateDisabled recomputes disabled from connectivity and the quiz download state.
 */
package com.syvitro.kfandroid.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.syvitro.kfandroid.data.model.quiz.Quiz
import unnamed.downloading

class UIQuiz(
    val quiz: Quiz,
    var disabled: Boolean,
    var favorite: Boolean,
    val downloaded: Boolean,
) : UIListItem, Parcelable {

    override fun getId(): String =
        quiz.id.toString()

    /**
     * A null connection state does not disable the item; only an explicit false, or the download
     * reporting downloading(), disables it.
     */
    fun updateDisabled(connected: Boolean?) {
        disabled = (connected == false) || quiz.download.downloading()
    }

    /**
     * Equality includes the mutable disabled and favorite flags, so changing either one also
     * changes equals and hashCode for an item already held in a hashed collection.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is UIQuiz) {
            return false
        }

        if (quiz != other.quiz) {
            return false
        }

        if (disabled != other.disabled) {
            return false
        }

        if (favorite != other.favorite) {
            return false
        }

        if (downloaded != other.downloaded) {
            return false
        }

        return true
    }

    /**
     * This uses the standard 31-multiplier combination of the quiz hash and the three flags,
     * matching the fields compared in equals.
     */
    override fun hashCode(): Int {
        var result = quiz.hashCode()
        result = 31 * result + disabled.hashCode()
        result = 31 * result + favorite.hashCode()
        result = 31 * result + downloaded.hashCode()
        return result
    }

    /**
     * Gives the quiz title and details separated by a space, not a field dump.
     */
    override fun toString() = quiz.title + " " + quiz.details

    override fun describeContents() = 0

    /**
     * The write order of the quiz and then the disabled, favorite and downloaded flags as 1 or 0
     * must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(quiz, flags)
            writeInt(if (disabled) 1 else 0)
            writeInt(if (favorite) 1 else 0)
            writeInt(if (downloaded) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UIQuiz> {
            // Any nonzero int reads as true; the !! throws if the quiz reads back as null.
            override fun createFromParcel(parcel: Parcel) = UIQuiz(
                parcel.readParcelable(Quiz::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<UIQuiz>(size)
        }
    }
}
