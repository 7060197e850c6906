/*
 * Wraps a quiz question's int value as a parcelable id with value-based equality; writeToParcel
 * writes exactly that one int, and toString shows the bare number.
 */
package com.syvitro.kfandroid.data.model.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.IndexedCreator;

public final class QuizQuestionId implements Parcelable {
    public static final Parcelable.Creator<QuizQuestionId> CREATOR = new IndexedCreator(14);
    public final int value;

    public QuizQuestionId(int value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof QuizQuestionId)) {
            return false;
        }
        // Equality rests on value alone, matching hashCode, so two QuizQuestionId(5) instances are
        // equal and act as the same map key.
        return value == ((QuizQuestionId) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        // Prints only the number, e.g. QuizQuestionId(5) gives "5", with no type prefix.
        return String.valueOf(value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        parcel.writeInt(value);
    }
}
