/*
 * Wraps a quiz's int value as a parcelable ContentId with value-based equality; writeToParcel
 * writes exactly that one int, and toString shows the bare number.
 */
package com.syvitro.kfandroid.data.model.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ContentId;
import unnamed.IndexedCreator;

public final class QuizId implements Parcelable, ContentId {
    public static final Parcelable.Creator<QuizId> CREATOR = new IndexedCreator(11);
    public final int value;

    public QuizId(int value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof QuizId)) {
            return false;
        }
        int i = ((QuizId) obj).value;
        // Equality rests on value alone, matching hashCode, so two QuizId(7) instances are equal
        // and act as the same map key.
        return value == i;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        // Prints only the number, e.g. QuizId(42) gives "42", with no type prefix.
        return String.valueOf(value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeInt(value);
    }
}
