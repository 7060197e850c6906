/*
 * Holds a device's numeric id and name and writes them to a Parcel as an int then a string;
 * ApiError's missing-devices message writes these fields inline and reads them back through the
 * Parcel constructor.
 */
package com.syvitro.kfandroid.data.model.base

import android.os.Parcel
import android.os.Parcelable

data class Device(val id: Int, val name: String): Parcelable {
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

    companion object CREATOR : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            return Device(parcel)
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }
}
