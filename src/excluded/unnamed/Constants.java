/*
 * Shared zero constants; ZERO_LONG is four zero ints packed into one long by ViewHelpers.
 */
package unnamed;

public abstract class Constants {
	public static final int ZERO_INT = 0;
	public static final long ZERO_LONG = ViewHelpers.packIntsToLong(0, 0, 0, 0);
}
