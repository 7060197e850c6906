package unnamed;

/**
 * Holds the given PlayerManager and adds no behaviour of its own.
 */
public final class ActivityListener {
    public final PlayerManager source;

    public ActivityListener(PlayerManager setupActivity) {
        this.source = setupActivity;
    }
}
