/*
 * Implements the LifecycleScope field updates on FutureState and WaiterNode with synchronized
 * blocks instead of hardware compare-and-swap. Each cas method swaps a field only when it still
 * holds the expected reference. The two getAndSet methods swap in a TOMBSTONE sentinel and return
 * what was there before.
 */
package unnamed;

/**
 * Performs the atomic updates by locking on the future instance.
 */
public final class AtomicHelper extends LifecycleScope {

    /**
     * Plain field write with no lock, unlike the cas and getAndSet methods below.
     */
    @Override
    public final void putNext(WaiterNode node, WaiterNode value) {
        node.next = value;
    }

    @Override
    public final void putThread(WaiterNode node, Thread value) {
        node.thread = value;
    }

    /**
     * Compares by reference, so an equal but distinct object counts as a mismatch and the call
     * returns false.
     */
    @Override
    public final boolean casListeners(FutureState instance, ListenerNode expect, ListenerNode update) {
        synchronized (instance) {
            if (instance.listeners == expect) {
                instance.listeners = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean casValue(FutureState instance, Object expect, Object update) {
        synchronized (instance) {
            if (instance.value == expect) {
                instance.value = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean casWaiters(FutureState instance, WaiterNode expect, WaiterNode update) {
        synchronized (instance) {
            if (instance.waiters == expect) {
                instance.waiters = update;
                return true;
            }
            return false;
        }
    }

    /**
     * Leaves a TOMBSTONE in place, so a repeated call returns TOMBSTONE instead of the list taken
     * earlier.
     */
    @Override
    public final ListenerNode getAndSetListeners(FutureState instance) {
        ListenerNode prior;
        synchronized (instance) {
            prior = instance.listeners;
            if (prior != ListenerNode.TOMBSTONE) {
                instance.listeners = ListenerNode.TOMBSTONE;
            }
        }
        return prior;
    }

    @Override
    public final WaiterNode getAndSetWaiters(FutureState instance) {
        WaiterNode prior;
        synchronized (instance) {
            prior = instance.waiters;
            if (prior != WaiterNode.TOMBSTONE) {
                instance.waiters = WaiterNode.TOMBSTONE;
            }
        }
        return prior;
    }
}
