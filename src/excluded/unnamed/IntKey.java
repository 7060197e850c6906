package unnamed;

public final class IntKey extends BaseKey {
    /**
     * Stored as given with no range check.
     */
    public final int index;

    public IntKey(int index) {
        this.index = index;
    }
}
