/*
 * Holds an immutable answer id and int color, read by getters, with equality and hashing over both
 * fields.
 */
package com.syvitro.kfengine;

public final class KFEQuizQuestionAnswer {
	private final int answerId;
	private final int color;
	
	public KFEQuizQuestionAnswer(int answerId, int color) {
		this.answerId = answerId;
		this.color = color;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof KFEQuizQuestionAnswer)) return false;
		KFEQuizQuestionAnswer that = (KFEQuizQuestionAnswer) other;

		if (answerId != that.answerId) return false;
		return color == that.color;
	}
	
	public final int getAnswerId() {
		return this.answerId;
	}
	
	public final int getColor() {
		return this.color;
	}
	
	@Override
	public int hashCode() {
		int result = Integer.hashCode(answerId);
		// Gives 31*answerId + color, so answer 1 with color 2 hashes to 33, the same as answer 0
		// with color 33; equals still tells them apart.
		result = 31 * result + Integer.hashCode(color);
		return result;
	}
	
	@Override
	public String toString() {
		return "KFEQuizQuestionAnswer(answerId=" + answerId + ", color=" + color + ")";
	}
}
