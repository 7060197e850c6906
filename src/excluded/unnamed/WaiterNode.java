package unnamed;

public final class WaiterNode {
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile WaiterNode next;
    public volatile Thread waitingThread;

    /**
     * Passes this node and the creating thread to v2.m.I.
     */
    public WaiterNode() {
        v2.m.I(this, Thread.currentThread());
    }

    // Used for the shared sentinel, which is bound to no thread.
    public WaiterNode(int i) {
    }
}
