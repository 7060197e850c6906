/*
 * Holds an immutable question id and short duration, with equality and hashing over both fields.
 */
package com.syvitro.kfengine;

public final class KFEQuestionMetadata {
	private final int id;
	private final short duration;
	
	public KFEQuestionMetadata(int id, short duration) {
		this.id = id;
		this.duration = duration;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof KFEQuestionMetadata)) return false;
		KFEQuestionMetadata that = (KFEQuestionMetadata) other;

		if (id != that.id) return false;
		return duration == that.duration;
	}
	
	@Override
	public int hashCode() {
		int result = Integer.hashCode(id);
		// Gives 31*id + duration; for id 2 and duration 5 the result is 67.
		result = 31 * result + Short.hashCode(duration);
		return result;
	}
	
	@Override
	public String toString() {
		// The cast makes duration print as a plain int.
		return "KFEQuestionMetadata(id=" + id + ", duration=" + (int) duration + ")";
	}
}
