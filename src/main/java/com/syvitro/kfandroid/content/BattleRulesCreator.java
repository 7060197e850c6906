/*
 * Rebuilds ContentScreen.Battle.Rules from a parcel: it reads and discards the single int that
 * Rules.writeToParcel writes, then returns the shared INSTANCE.
 */
package com.syvitro.kfandroid.content;

import android.os.Parcel;
import android.os.Parcelable;

public final class BattleRulesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return ContentScreen.Battle.Rules.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ContentScreen.Battle.Rules[size];
    }
}
