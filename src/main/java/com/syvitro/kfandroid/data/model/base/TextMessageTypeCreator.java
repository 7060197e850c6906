/*
 * Rebuilds a TextMessageType from one string read from the parcel, and allocates typed arrays for
 * the Parcelable framework.
 */
package com.syvitro.kfandroid.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextMessageTypeCreator implements Parcelable.Creator<ApiError.AbstractMessage.TextMessageType> {
    @Override
    public final ApiError.AbstractMessage.TextMessageType createFromParcel(Parcel parcel) {
        return new ApiError.AbstractMessage.TextMessageType(parcel.readString());
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    @Override
    public final ApiError.AbstractMessage.TextMessageType[] newArray(int size) {
        return new ApiError.AbstractMessage.TextMessageType[size];
    }
}
