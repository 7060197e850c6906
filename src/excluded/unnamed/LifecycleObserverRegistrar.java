/*
 * Keeps a navigation entry in a shared list in step with lifecycle events: ON_START adds it,
 * ON_STOP removes it, and with retainOnStart every event first re-adds it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle$Event;

import java.util.List;

public final class LifecycleObserverRegistrar implements LifecycleEventObserver {
    public final boolean retainOnStart;
    public final List observers;
    public final FragmentNavEntry observer;

    public LifecycleObserverRegistrar(FragmentNavEntry callback, List list, boolean retainOnStart) {
        this.retainOnStart = retainOnStart;
        this.observers = list;
        this.observer = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle$Event event) {
        boolean retain = this.retainOnStart;
        List list = this.observers;
        FragmentNavEntry fragmentNavEntry = this.observer;
        // With retainOnStart, ON_STOP still ends with the entry removed, but the next event of any
        // kind puts it back.
        if (retain && !list.contains(fragmentNavEntry)) {
            list.add(fragmentNavEntry);
        }
        // The contains checks keep this class from adding the entry twice.
        if (event == Lifecycle$Event.ON_START && !list.contains(fragmentNavEntry)) {
            list.add(fragmentNavEntry);
        }
        if (event == Lifecycle$Event.ON_STOP) {
            list.remove(fragmentNavEntry);
        }
    }
}
