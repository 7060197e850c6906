/*
 * Source of a long time reading, with a shared zero time value.
 */
package unnamed;

public interface Clock {
	public static final TimeValue ZERO = new TimeValue(0L);

	long get();
}
