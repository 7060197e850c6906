/*
 * Supplies the compare-and-set and swap operations a future needs on its value, waiter and
 * listener fields by locking on the future itself. Each cas and getAndClear method does its read,
 * compare and write inside synchronized(future), so those updates are atomic with respect to one
 * another. The two getAndClear methods swap a sentinel node into the head and return the previous
 * head for the caller to walk.
 */
package unnamed;

// Compare-and-set helper that relies on synchronized blocks.
public final class AtomicFieldUpdaterHelper extends FragmentViewBinding {
    @Override
    public final WaiterNode getAndClearWaiters(FutureBase future) {
        WaiterNode waiters;
        WaiterNode ZERO;
        // If the head is already ZERO, nothing is written and ZERO itself is returned, so the
        // caller can tell an earlier clear from a live list.
        synchronized (future) {
            waiters = future.waiters;
            ZERO = WaiterNode.ZERO;
            if (waiters != ZERO) {
                future.waiters = ZERO;
            }
        }
        return waiters;
    }

    @Override
    public final ListenerNode getAndClearListeners(FutureBase future) {
        ListenerNode listeners;
        ListenerNode tombstone;
        // Same swap as getAndClearWaiters, with TOMBSTONE as the sentinel.
        synchronized (future) {
            listeners = future.listeners;
            tombstone = ListenerNode.TOMBSTONE;
            if (listeners != tombstone) {
                future.listeners = tombstone;
            }
        }
        return listeners;
    }

    @Override
    public final void setListenerNext(ListenerNode node, ListenerNode next) {
        node.next = next;
    }

    @Override
    public final void setWaiterThread(ListenerNode node, Thread thread) {
        node.thread = thread;
    }

    @Override
    public final boolean casWaiters(FutureBase future, WaiterNode expected, WaiterNode update) {
        // The comparison is by reference, not equals, and false comes back without a write when
        // the head no longer matches expected.
        synchronized (future) {
            if (future.waiters != expected) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureCore future, Object expected, Object update) {
        synchronized (future) {
            if (future.value != expected) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean casListeners(FutureCore future, ListenerNode expected, ListenerNode update) {
        synchronized (future) {
            if (future.listeners != expected) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }
}
