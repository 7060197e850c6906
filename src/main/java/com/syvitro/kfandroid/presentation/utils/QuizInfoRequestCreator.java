/*
 * Rebuilds a QuizInfoRequest from a parcel by reading back the one Quiz its writeToParcel wrote,
 * using that class's loader. It also makes typed arrays of the requested size.
 */
package com.syvitro.kfandroid.presentation.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.quiz.Quiz;

public final class QuizInfoRequestCreator implements Parcelable.Creator {
	@Override // android.os.Parcelable.Creator
	public final Object createFromParcel(Parcel parcel) {
		return new AbstractQuizInfoRequest.QuizInfoRequest((Quiz) parcel.readParcelable(AbstractQuizInfoRequest.QuizInfoRequest.class.getClassLoader()));
	}

	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int size) {
		return new AbstractQuizInfoRequest.QuizInfoRequest[size];
	}
}
