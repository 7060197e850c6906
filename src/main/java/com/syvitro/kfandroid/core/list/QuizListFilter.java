package com.syvitro.kfandroid.core.list;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The list of every quiz (the quiz list screen's filter); ListManager fetches it as the full quiz
 * checksum list.
 */
public final class QuizListFilter extends ListFilter {
    public static final QuizListFilter INSTANCE = new QuizListFilter();
    public static final Parcelable.Creator<QuizListFilter> CREATOR = new QuizFilterCreator();

    private QuizListFilter() {
        super(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Singleton equality: any instance of QuizListFilter is equal to any other.
     */
    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof QuizListFilter;
    }

    @Override
    public final int hashCode() {
        return QuizListFilter.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "QuizListFilter";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A placeholder int; QuizFilterCreator reads it and returns INSTANCE.
        parcel.writeInt(1);
    }
}
