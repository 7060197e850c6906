/*
 * Wraps a search Suggestion as a parcelable list item. Its id, equality, hash and parcel contents
 * all depend only on the wrapped suggestion.
 */
package com.syvitro.kfandroid.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.syvitro.kfandroid.data.model.search.Suggestion

class UISuggestion(val suggestion: Suggestion) : UIListItem, Parcelable {

    /**
     * The list id is the suggestion id as a string, so wrappers of one suggestion share an id.
     */
    override fun getId(): String =
        suggestion.id.toString()

    /**
     * Equality delegates entirely to the suggestion, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is UISuggestion) {
            return false
        }

        if (suggestion != other.suggestion) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return suggestion.hashCode()
    }

    override fun toString() = "UISuggestion(suggestion=$suggestion)"

    override fun describeContents() = 0

    /**
     * Only the suggestion is written; the creator restores it with the Suggestion class loader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(suggestion, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UISuggestion> {
            // The !! throws if the parcel yields null in place of the suggestion.
            override fun createFromParcel(parcel: Parcel) =
                UISuggestion(parcel.readParcelable(Suggestion::class.java.classLoader)!!)

            override fun newArray(size: Int) = arrayOfNulls<UISuggestion>(size)
        }
    }
}
