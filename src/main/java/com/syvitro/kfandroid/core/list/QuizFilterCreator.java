package com.syvitro.kfandroid.core.list;

import android.os.Parcel;
import android.os.Parcelable;

public final class QuizFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Discards the placeholder int; the singleton keeps the identity checks working.
        parcel.readInt();
        return QuizListFilter.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new QuizListFilter[size];
    }
}
