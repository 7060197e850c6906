/*
 * Holds three immutable ints, answerId, questionNumber and subQuestionNumber, compared by value;
 * no getters exist, so only equals, hashCode and toString read them.
 */
package com.syvitro.kfengine;

public final class KFEQuizUserSelection {
	private final int answerId;
	private final int questionNumber;
	private final int subQuestionNumber;
	
	public KFEQuizUserSelection(int answerId, int questionNumber, int subQuestionNumber) {
		this.answerId = answerId;
		this.questionNumber = questionNumber;
		this.subQuestionNumber = subQuestionNumber;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof KFEQuizUserSelection)) return false;
		KFEQuizUserSelection that = (KFEQuizUserSelection) other;

		if (answerId != that.answerId) return false;
		if (questionNumber != that.questionNumber) return false;
		return subQuestionNumber == that.subQuestionNumber;
	}
	
	@Override
	public int hashCode() {
		// Computes (answerId*31 + questionNumber)*31 + subQuestionNumber; for 1, 2 and 3 that is
		// 33*31 + 3 = 1026, while 3, 2 and 1 gives 2946, so field order matters.
		int result = Integer.hashCode(answerId) * 31;
		result = (Integer.hashCode(questionNumber) + result) * 31;
		return Integer.hashCode(subQuestionNumber) + result;
	}
	
	@Override
	public String toString() {
		return new StringBuilder("KFEQuizUserSelection(answerId=").append(answerId).append(", questionNumber=").append(questionNumber)
				.append(", subQuestionNumber=").append(subQuestionNumber).append(")").toString();
	}
}
