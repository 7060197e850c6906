package unnamed;

/**
 * Combines two long values into one without boxing either.
 */
public interface Owner {
    long applyAsLong(long left, long right);
}
