package unnamed;

/**
 * A read-only holder of a single value, exposed through a method getter.
 */
public interface ValueHolder {
    /**
     * The value is typed as Object, so callers must cast it.
     */
    Object getValue();
}
