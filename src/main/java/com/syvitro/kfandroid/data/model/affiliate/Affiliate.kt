/*
 * Carries an affiliate's numeric id and name through an Android Parcel: the Parcel constructor
 * reads the int and then the string, in the order writeToParcel writes them.
 */
package com.syvitro.kfandroid.data.model.affiliate

import android.os.Parcel
import android.os.Parcelable

data class Affiliate(val id: Int, val name: String): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Affiliate> {
        override fun createFromParcel(parcel: Parcel): Affiliate {
            return Affiliate(parcel)
        }

        override fun newArray(size: Int): Array<Affiliate?> {
            return arrayOfNulls(size)
        }
    }
}
