/*
 * An IOException that carries an ApiError next to its message and can be written to a parcel, with
 * a matching creator for reading it back.
 */
package com.syvitro.kfandroid.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;

public final class KFApiErrorException extends IOException implements Parcelable {

    public static final Parcelable.Creator<KFApiErrorException> CREATOR = new KFApiErrorExceptionCreator();

    public final String message;
    public final ApiError apiError;

    public KFApiErrorException(String message, ApiError apiError) {
        super(message);
        // The message is kept in its own field as well as passed to super, and getMessage returns
        // this field.
        this.message = message;
        this.apiError = apiError;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The parcel holds the message first and then the ApiError fields; a null apiError would
        // throw here.
        dest.writeString(message);
        apiError.writeToParcel(dest, flags);
    }
}
