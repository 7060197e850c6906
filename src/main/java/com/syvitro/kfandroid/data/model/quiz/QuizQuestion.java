/*
 * Holds one quiz question with its id, order, text, explanation, optional answer index and
 * creation date. writeToParcel flattens it in a fixed order, storing the boolean as an int and the
 * nullable answer as a marker-prefixed pair, so any reader must consume the values in the same
 * sequence.
 */
package com.syvitro.kfandroid.data.model.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import unnamed.IndexedCreator;

public final class QuizQuestion implements Parcelable {
    public static final Parcelable.Creator<QuizQuestion> CREATOR = new IndexedCreator(13);
    public final Integer answerIndex;
    public final Date createdAt;
    public final String explanation;
    public final boolean multipleChoice;
    public final int questionId;
    public final int order;
    public final String text;

    public QuizQuestion(int questionId, boolean multipleChoice, int order, String text, String explanation, Integer answerIndex, Date createdAt) {
        this.questionId = questionId;
        this.multipleChoice = multipleChoice;
        this.order = order;
        this.text = text;
        this.explanation = explanation;
        this.answerIndex = answerIndex;
        this.createdAt = createdAt;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // getClass() throws NullPointerException on a null parcel before anything is written.
        parcel.getClass();
        parcel.writeInt(questionId);
        // multipleChoice is stored as 1 for true and 0 for false.
        parcel.writeInt(multipleChoice ? 1 : 0);
        parcel.writeInt(order);
        parcel.writeString(text);
        parcel.writeString(explanation);
        int answerValue;
        Integer answerLocal = answerIndex;
        // A null answer is written as a single 0; otherwise a 1 marker precedes the value
        if (answerLocal == null) {
            answerValue = 0;
        } else {
            parcel.writeInt(1);
            answerValue = answerLocal.intValue();
        }
        // Example: answerIndex 3 writes the ints 1 then 3, while null writes only 0, so the answer
        // takes one or two ints depending on presence.
        parcel.writeInt(answerValue);
        // Date is Serializable, so createdAt goes through the parcel's serializable path after all
        // the primitive fields.
        parcel.writeSerializable(createdAt);
    }
}
