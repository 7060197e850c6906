/*
 * Restores FeatureOrigin.QuizPlay by reading exactly the one int its writeToParcel emits, then
 * returning the existing INSTANCE.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class QuizPlayCreator implements Parcelable.Creator<FeatureOrigin.QuizPlay> {

    @Override
    public FeatureOrigin.QuizPlay createFromParcel(Parcel source) {
        source.readInt();
        return FeatureOrigin.QuizPlay.INSTANCE;
    }

    @Override
    public FeatureOrigin.QuizPlay[] newArray(int size) {
        return new FeatureOrigin.QuizPlay[size];
    }
}
