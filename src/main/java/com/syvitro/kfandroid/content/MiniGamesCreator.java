/*
 * Restores ContentScreen.Quiz.MiniGames by reading and discarding the one int its writeToParcel
 * writes, then returning the shared INSTANCE.
 */
package com.syvitro.kfandroid.content;

import android.os.Parcel;
import android.os.Parcelable;

public final class MiniGamesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return ContentScreen.Quiz.MiniGames.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ContentScreen.Quiz.MiniGames[size];
    }
}
