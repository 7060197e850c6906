/*
 * Holds an immutable playback position as current, duration and realTimeLeft floats, compared by
 * value; realTimeLeft has no getter, so only equals, hashCode and toString read it.
 */
package com.syvitro.kfengine;

public final class KFEPlaybackTime {
	private final float current;
	private final float duration;
	private final float realTimeLeft;
	
	public KFEPlaybackTime(float current, float duration, float realTimeLeft) {
		this.current = current;
		this.duration = duration;
		this.realTimeLeft = realTimeLeft;
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof KFEPlaybackTime)) return false;
		KFEPlaybackTime that = (KFEPlaybackTime) other;

		// Float.compare counts NaN equal to NaN and 0.0f unequal to -0.0f, matching
		// Float.hashCode.
		if (Float.compare(current, that.current) != 0) return false;
		if (Float.compare(duration, that.duration) != 0) return false;
		return Float.compare(realTimeLeft, that.realTimeLeft) == 0;
	}
	
	public final float getCurrent() {
		return this.current;
	}
	
	public final float getDuration() {
		return this.duration;
	}
	
	@Override
	public int hashCode() {
		// Computes (current*31 + duration)*31 + realTimeLeft over the Float.hashCode values, so
		// three 0.0f fields hash to 0.
		int result = Float.hashCode(current) * 31;
		result = (Float.hashCode(duration) + result) * 31;
		return Float.hashCode(realTimeLeft) + result;
	}
	
	@Override
	public String toString() {
		return new StringBuilder("KFEPlaybackTime(current=").append(current)
				.append(", duration=").append(duration)
				.append(", realTimeLeft=").append(realTimeLeft).append(")").toString();
	}
}
