/*
 * Wraps an image id, parcels it as a single string, and builds image URLs by filling in a template
 * the caller supplies.
 */
package com.syvitro.kfandroid.data.model.base

import android.os.Parcel
import android.os.Parcelable



data class Image(val id: String): Parcelable {
    constructor(): this("")
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }

        /**
         * Substitutes "{id}" with the image id and "{format}" with the ImageFormat constant's
         * name; a null template yields an empty string.
         */
        fun buildUrl(image : Image, template : String?, imgFormat : ImageFormat) =
            (template?.replace("{id}", image.id)
                ?.replace("{format}", imgFormat.name) ?: "")
                    .replace(".jpg", ".jpg")
    }
}
