package com.syvitro.kfandroid.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class KFApiErrorExceptionCreator implements Parcelable.Creator<KFApiErrorException> {
    @Override
    public final KFApiErrorException createFromParcel(Parcel parcel) {
        // The message is read before the api error, matching the write order.
        String message = parcel.readString();
        ApiError error = ApiError.CREATOR.createFromParcel(parcel);
        return new KFApiErrorException(message, error);
    }

    @Override
    public final KFApiErrorException[] newArray(int size) {
        return new KFApiErrorException[size];
    }
}
