/*
 * Unparcels FeatureOrigin.QuizQueueAdd by discarding its single placeholder int and returning
 * INSTANCE; newArray gives a null-filled typed array.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class QuizQueueAddCreator implements Parcelable.Creator<FeatureOrigin.QuizQueueAdd> {

    @Override
    public FeatureOrigin.QuizQueueAdd createFromParcel(Parcel source) {
        source.readInt();
        return FeatureOrigin.QuizQueueAdd.INSTANCE;
    }

    @Override
    public FeatureOrigin.QuizQueueAdd[] newArray(int size) {
        return new FeatureOrigin.QuizQueueAdd[size];
    }
}
