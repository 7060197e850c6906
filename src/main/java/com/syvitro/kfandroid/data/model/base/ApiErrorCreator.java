/*
 * Rebuilds an ApiError from the parcel by reading its two parts in sequence.
 */
package com.syvitro.kfandroid.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApiErrorCreator implements Parcelable.Creator<ApiError> {
    @Override
    public final ApiError createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so the Error part is read before the Message
        // part, and the writer must use that order.
        return new ApiError(
            ApiError.Error.CREATOR.createFromParcel(parcel),
            ApiError.Message.CREATOR.createFromParcel(parcel)
        );
    }

    @Override
    public final ApiError[] newArray(int size) {
        return new ApiError[size];
    }
}
