package com.syvitro.kfandroid.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.a;

import unnamed.EnumParcelCreator;
import unnamed.zc1;

public enum SortDirectionEnum implements Parcelable {
    ASCENDING,
    DESCENDING;

    private static final zc1 $ENTRIES = a.a(values());
    /**
     * Writing the constant name means renaming a constant breaks reading values parcelled under
     * the old name.
     */
    public static final Parcelable.Creator<SortDirectionEnum> CREATOR = new EnumParcelCreator(6);

    public static zc1 getEntries() {
        return $ENTRIES;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name());
    }
}
