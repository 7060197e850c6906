/*
 * Runs one of two deferred actions on a state holder, chosen by kind. Kind 0 stores a value,
 * propagates it while the holder is active, then registers a kind-1 copy of itself as a callback.
 * Any other kind cancels the value when the holder's state is a CancellableState.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final StateFlowHolder target;
    public final ValueSnapshot value;

    public DeferredRunnable(final StateFlowHolder target, final ValueSnapshot value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final StateFlowHolder notify = this.target;
                final ValueSnapshot value = this.value;
                notify.pendingValue = value;
                if (notify.active) {
                    notify.propagate(value);
                }
                // The follow-up shares this holder and value, so its cancellation check sees
                // whatever state the holder has at the moment it runs, not the state at
                // registration.
                final DeferredRunnable deferredRunnable = new DeferredRunnable(notify, value, 1);
                final HolderExecutor executor = new HolderExecutor(1, notify);
                notify.addCallback(deferredRunnable, executor);
                return;
            }
            default: {
                final AbstractStateHolder holder = this.target;
                final ValueSnapshot value = this.value;
                if (holder.state instanceof CancellableState) {
                    value.cancel();
                }
                return;
            }
        }
    }
}
