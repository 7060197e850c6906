package com.syvitro.kfandroid.data.model.queue;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.quiz.QuizQuestion;

import java.util.ArrayList;

public final class QueueQuizItemCreator implements Parcelable.Creator<QueueQuizItem> {
    @Override
    public final QueueQuizItem createFromParcel(Parcel parcel) {
        // Fields are read in the order QueueQuizItem.writeToParcel writes them: the history entry
        // id follows a 0/1 presence flag, the quiz is inline and the questions follow their count.
        int id = parcel.readInt();
        int position = parcel.readInt();
        Origin origin = parcel.readParcelable(QueueQuizItem.class.getClassLoader());
        Integer historyEntryId = parcel.readInt() == 0 ? null : parcel.readInt();
        int duration = parcel.readInt();
        Quiz quiz = Quiz.CREATOR.createFromParcel(parcel);
        int count = parcel.readInt();
        ArrayList<QuizQuestion> questions = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            questions.add(QuizQuestion.CREATOR.createFromParcel(parcel));
        }
        return new QueueQuizItem(id, position, origin, historyEntryId, duration, quiz, questions);
    }

    @Override
    public final QueueQuizItem[] newArray(int size) {
        return new QueueQuizItem[size];
    }
}
