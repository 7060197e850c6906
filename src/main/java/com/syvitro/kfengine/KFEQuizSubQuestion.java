/*
 * Holds an immutable sub-question number and a double startDateTime, both read by getters, with
 * equality and hashing over the two fields.
 */
package com.syvitro.kfengine;

public final class KFEQuizSubQuestion {
	private final int subQuestionNumber;
	private final double startDateTime;
	
	public KFEQuizSubQuestion(int subQuestionNumber, double startDateTime) {
		this.subQuestionNumber = subQuestionNumber;
		this.startDateTime = startDateTime;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof KFEQuizSubQuestion)) return false;
		KFEQuizSubQuestion that = (KFEQuizSubQuestion) other;

		if (subQuestionNumber != that.subQuestionNumber) return false;
		// Double.compare counts NaN equal to NaN and 0.0 unequal to -0.0, matching Double.hashCode
		// below.
		return Double.compare(startDateTime, that.startDateTime) == 0;
	}
	
	public final double getStartDateTime() {
		return this.startDateTime;
	}
	
	public final int getSubQuestionNumber() {
		return this.subQuestionNumber;
	}
	
	@Override
	public int hashCode() {
		int result = Integer.hashCode(subQuestionNumber);
		// Double.hashCode folds the 64 bits of the value into an int by XOR of its upper and lower
		// halves, then joins 31*subQuestionNumber.
		result = 31 * result + Double.hashCode(startDateTime);
		return result;
	}
	
	@Override
	public String toString() {
		return "KFEQuizSubQuestion(subQuestionNumber=" + subQuestionNumber + ", startDateTime=" + startDateTime + ")";
	}
}
