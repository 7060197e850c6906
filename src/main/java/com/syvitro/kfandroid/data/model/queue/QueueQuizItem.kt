/*
 * Represents a quiz entry in a queue as a Parcelable value, taking its identifier, title and
 * details from the wrapped Quiz and building its storage key from the item's own id. writeToParcel
 * writes the fields in a fixed order, so QueueQuizItemCreator, the CREATOR, has to read them back
 * in that same order.
 */
package com.syvitro.kfandroid.data.model.queue

import android.os.Parcel
import android.os.Parcelable

import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.quiz.QuizId
import com.syvitro.kfandroid.data.model.quiz.QuizQuestion

import unnamed.ContentId

data class QueueQuizItem(
    override val id: Int,
    override val position: Int,
    val origin: Origin,
    override val historyEntryId: Int?,
    val duration: Int,
    val quiz: Quiz,
    val questions: ArrayList<QuizQuestion>
) : AbstractQueueItem() {

    override val identifier: ContentId
        get() = QuizId(quiz.id)

    override val details: String?
        get() = quiz.details

    override val title: String
        get() = quiz.title

    /**
     * The key is a prefix plus the queue id, so id 42 gives "quiz-42". The prefix keeps it apart
     * from a song item with the same id.
     */
    override fun getStorageKey(): String {
        return ("quiz-".plus(
            id.toString()
        ))
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "QueueQuizItem(id=$id, position=$position, origin=$origin, historyEntryId=$historyEntryId, duration=$duration, quiz=$quiz, questions=$questions)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(position)
        parcel.writeParcelable(origin, flags)
        // Writes 0 for null, or 1 followed by the value, so a reader can tell an absent id from
        // any stored int, including 0.
        if (historyEntryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(historyEntryId)
        }
        parcel.writeInt(duration)
        // Writes the quiz inline through its own writeToParcel rather than writeParcelable, so no
        // class name comes before it in the parcel.
        quiz.writeToParcel(parcel, flags)
        // Writes the size before the questions so the reader knows how many follow. An empty list
        // writes only 0.
        parcel.writeInt(questions.size)
        for (question in questions) {
            question.writeToParcel(parcel, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QueueQuizItem> = QueueQuizItemCreator()
    }
}
