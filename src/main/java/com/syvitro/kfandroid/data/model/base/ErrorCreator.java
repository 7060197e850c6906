/*
 * Rebuilds an ApiError.Error from two strings read in a fixed order.
 */
package com.syvitro.kfandroid.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorCreator implements Parcelable.Creator<ApiError.Error> {
    @Override
    public final ApiError.Error createFromParcel(Parcel parcel) {
        // The action name is read first and then the type name; valueOf throws if a string names
        // no constant.
        return new ApiError.Error(ErrorActionEnum.valueOf(parcel.readString()), ErrorType.valueOf(parcel.readString()));
    }

    @Override
    public final ApiError.Error[] newArray(int size) {
        return new ApiError.Error[size];
    }
}
