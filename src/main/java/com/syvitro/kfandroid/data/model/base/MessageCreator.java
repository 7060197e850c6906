/*
 * Rebuilds an ApiError.Message from a display-mode name followed by a nested parcelable message.
 */
package com.syvitro.kfandroid.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageCreator implements Parcelable.Creator<ApiError.Message> {
    @Override
    public final ApiError.Message createFromParcel(Parcel parcel) {
        // Reads with the Message class loader so the nested AbstractMessage subtype can be found;
        // valueOf throws on an unknown name.
        return new ApiError.Message(ErrorDisplayEnum.valueOf(parcel.readString()),
                (ApiError.AbstractMessage) parcel.readParcelable(ApiError.Message.class.getClassLoader()));
    }

    @Override
    public final ApiError.Message[] newArray(int size) {
        return new ApiError.Message[size];
    }
}
