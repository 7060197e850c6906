/*
 * Wraps the four places a quiz can be opened from, a history item, a queue item, a setlist item or
 * a bare Quiz, behind one Parcelable request whose getQuiz returns the quiz. Each subclass writes
 * its single field with writeParcelable. Each is rebuilt by its CREATOR, a separate creator class
 * that reads that one value back, so the write here and the read there must stay in step.
 */
package com.syvitro.kfandroid.presentation.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.history.HistoryQuizItem;
import com.syvitro.kfandroid.data.model.queue.QueueQuizItem;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.data.model.setlist.SetlistQuizItem;

public abstract class AbstractQuizInfoRequest extends InfoRequest implements Parcelable {
	private AbstractQuizInfoRequest() {
		super(0);
	}

	/**
	 * The int argument is ignored. Subclasses pass 0, and the chain reaches InfoRequest's int
	 * constructor.
	 */
	public AbstractQuizInfoRequest(int unused) {
		this();
	}

	/**
	 * Three subclasses ask their wrapped item for its quiz on each call; QuizInfoRequest returns
	 * the quiz it holds.
	 */
	public abstract Quiz getQuiz();


	public static final class HistoryQuizInfoRequest extends AbstractQuizInfoRequest {
		public static final Parcelable.Creator<HistoryQuizInfoRequest> CREATOR = new HistoryQuizInfoRequestCreator();
		public final HistoryQuizItem item;

		public HistoryQuizInfoRequest(HistoryQuizItem item) {
			super(0);
			this.item = item;
		}

		@Override
		public final Quiz getQuiz() {
			return this.item.getQuiz();
		}

		@Override
		public final int describeContents() {
			// Returns 0, declaring no file descriptors among the contents.
			return 0;
		}

		@Override
		public final void writeToParcel(Parcel dest, int flags) {
			// Writes only the item. Adding a field means also reading it in
			// HistoryQuizInfoRequestCreator, in the same order.
			dest.writeParcelable(this.item, flags);
		}
	}

	public static final class QueueInfoRequest extends AbstractQuizInfoRequest {
		public static final Parcelable.Creator<QueueInfoRequest> CREATOR = new QueueQuizInfoRequestCreator();
		public final QueueQuizItem item;

		public QueueInfoRequest(QueueQuizItem item) {
			super(0);
			this.item = item;
		}

		@Override
		public final Quiz getQuiz() {
			return this.item.getQuiz();
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(Parcel dest, int flags) {
			dest.writeParcelable(this.item, flags);
		}
	}

	public static final class QuizInfoRequest extends AbstractQuizInfoRequest {
		public static final Parcelable.Creator<QuizInfoRequest> CREATOR = new QuizInfoRequestCreator();
		public final Quiz quiz;

		public QuizInfoRequest(Quiz quiz) {
			super(0);
			this.quiz = quiz;
		}

		@Override
		public final Quiz getQuiz() {
			return this.quiz;
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(Parcel dest, int flags) {
			dest.writeParcelable(this.quiz, flags);
		}
	}

	public static final class SetlistQuizInfoRequest extends AbstractQuizInfoRequest {
		public static final Parcelable.Creator<SetlistQuizInfoRequest> CREATOR = new SetlistQuizInfoRequestCreator();
		public final SetlistQuizItem item;

		public SetlistQuizInfoRequest(SetlistQuizItem item) {
			super(0);
			this.item = item;
		}

		@Override
		public final Quiz getQuiz() {
			return this.item.getQuiz();
		}

		@Override
		public final int describeContents() {
			return 0;
		}

		@Override
		public final void writeToParcel(Parcel dest, int flags) {
			dest.writeParcelable(this.item, flags);
		}
	}
}
