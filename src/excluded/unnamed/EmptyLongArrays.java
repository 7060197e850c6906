package unnamed;

/**
 * Holds a shared empty long array.
 */
public abstract class EmptyLongArrays {

    /**
     * Zero-length, so sharing one instance exposes no elements that could be changed.
     */
    public static final long[] EMPTY_LONGS;

    static {
        new LongHashTable(0);
        EMPTY_LONGS = new long[0];
    }
}
