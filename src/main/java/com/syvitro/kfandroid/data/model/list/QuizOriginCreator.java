/*
 * Restores Origin.Quiz as its shared INSTANCE, so no new object is built; the one int it reads is
 * discarded and only advances the parcel.
 */
package com.syvitro.kfandroid.data.model.list;

import android.os.Parcel;
import android.os.Parcelable;

public final class QuizOriginCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return Origin.Quiz.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Origin.Quiz[size];
    }
}
