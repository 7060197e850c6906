package unnamed;

public interface Dismissible extends Listener {
    /**
     * Called when the listener's target is closed.
     */
    void onClose();
}
