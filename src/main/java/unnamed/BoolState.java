package unnamed;

/**
 * Holds one enabled flag and adds no behaviour of its own.
 */
public final class BoolState {
    public final boolean enabled;

    public BoolState(boolean enabled) {
        this.enabled = enabled;
    }
}
