/*
 * Maintains sessionMap from buffered events. Events wait in pendingEvents, and flushPending
 * applies them in order while holding lock: a SessionEvent maps its value to its observer, and an
 * ItemEvent removes its source. The constructor adds a MultiLambda2 to SnapshotKt.globalObservers
 * and wraps it in the ItemClickListener that reset disposes. removeAndFlush drops a key's cached
 * callback, queues its removal and flushes at once.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

public final class PlayerEventQueue extends ObserverHost {
    public final ArrayMap2 sessionMap = LayoutNodeUtils.createArrayMap();
    public final ArrayList pendingEvents = new ArrayList<>();
    public final ObserverMap observers;
    public final ArrayMap2 callbacks;
    public final ItemClickListener listener;

    public PlayerEventQueue() {
        super(5);
        ObserverMap emptyObservers = EmptyObservers.EMPTY;
        this.observers = new ObserverMap();
        this.callbacks = new ArrayMap2();
        MultiLambda2 multiLambda = new MultiLambda2(18, this);
        SnapshotKt.registerApplyObserver(SnapshotKt.globalLock);
        synchronized(SnapshotKt.lock) {
            // Assigned while holding SnapshotKt.lock so this update of the shared globalObservers
            // field is serialized with others taking that lock.
            SnapshotKt.globalObservers = kotlin.collections.a.Y0(SnapshotKt.globalObservers, multiLambda);
        }
        this.listener = new ItemClickListener(28, multiLambda);
    }

    @Override
    public final void queueRemoval(PlayerEvent sessionEvent) {
        ItemEvent itemEvent = new ItemEvent(sessionEvent);
        this.pendingEvents.add(itemEvent);
    }

    @Override
    public final void flushPending() {
        synchronized(lock) {
            ArrayList pendingEvents = this.pendingEvents;
            int size = pendingEvents.size();
            // Order matters: with pending [SessionEvent(v, o), ItemEvent(v)] the put runs first
            // and the removal second, so v ends up absent.
            for(int i = 0; i < size; ++i) {
                Object pending = pendingEvents.get(i);
                QueuedEvent queuedEvent = (QueuedEvent)pending;
                if(queuedEvent instanceof SessionEvent) {
                    LayoutNodeUtils.putEntry(this.sessionMap, ((SessionEvent)queuedEvent).value, ((SessionEvent)queuedEvent).observer);
                }
                else {
                    if(!(queuedEvent instanceof ItemEvent)) {
                        // Any other QueuedEvent type stops the flush partway, leaving earlier
                        // entries applied and pendingEvents uncleared.
                        throw new NoWhenBranchMatchedException();
                    }
                    LayoutNodeUtils.removeEntry(this.sessionMap, ((ItemEvent)queuedEvent).source);
                }
            }
        }
        this.pendingEvents.clear();
    }

    @Override
    public final void reset() {
        this.listener.dispose();
        this.pendingEvents.clear();
        this.callbacks.clear();
        synchronized(lock) {
            this.sessionMap.clear();
        }
    }

    @Override
    public final Callback getCallback(PlayerEvent key) {
        ArrayMap2 callbacks = this.callbacks;
        Callback callbackListener = (Callback)callbacks.get(key);
        // On a miss, a new DispatchingLambda bound to this queue and key is written into keys and
        // values at the slot findIndex gives.
        if(callbackListener == null) {
            callbackListener = new DispatchingLambda(12, this, key);
            int index = callbacks.findIndex(key);
            if(index < 0) {
                // a negative index encodes the insertion point
                index = ~index;
            }
            Object[] values = callbacks.values;
            Object previous = values[index];
            callbacks.keys[index] = key;
            values[index] = callbackListener;
        }
        return callbackListener;
    }

    @Override
    public final void removeAndFlush(PlaybackEvent event) {
        this.callbacks.remove(event);
        this.queueRemoval(event);
        this.flushPending();
    }
}
