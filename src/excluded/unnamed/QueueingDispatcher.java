/*
 * Coroutine dispatcher that sends work through the main dispatcher's immediate variant, but can
 * hold it in a pausable queue. When no dispatch is needed and the queue is paused and not
 * finished, the runnable is queued and the queue is drained. Otherwise it is wrapped in a
 * DispatchRunnable tied to the queue and forwarded. isDispatchNeeded uses the same rule, so the
 * two methods agree on when work is held.
 */
package unnamed;

import java.util.ArrayDeque;

public final class QueueingDispatcher extends AppPreferences {
    /**
     * This one queue is shared by both methods; its paused and finished flags decide whether work
     * is held.
     */
    public final PausableTaskQueue queue = new PausableTaskQueue(0);

    @Override // unnamed.AppPreferences
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        coroutineContext.getClass();
        runnable.getClass();
        DefaultDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
        PausableTaskQueue taskQueue = this.queue;
        HandlerContext mainDispatcher = CoroutineMainDispatcherLoader.MAIN_DISPATCHER;
        if (!mainDispatcher.immediate.isDispatchNeeded(coroutineContext)) {
            // A queue that is finished, or not paused, lets the runnable go straight to the main
            // dispatcher.
            if (taskQueue.finished || !taskQueue.paused) {
                mainDispatcher.immediate.dispatch(coroutineContext, new DispatchRunnable(10, taskQueue, runnable));
                return;
            } else if (((ArrayDeque) taskQueue.tasks).offer(runnable)) {
                taskQueue.drain();
                return;
            } else {
                CoroutineErrors.throwIllegalState("cannot enqueue any more runnables");
                return;
            }
        }
        // When the main immediate dispatcher needs a dispatch, the runnable is forwarded whatever
        // the queue's state.
        mainDispatcher.immediate.dispatch(coroutineContext, new DispatchRunnable(10, taskQueue, runnable));
    }

    @Override // unnamed.AppPreferences
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        DefaultDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
        HandlerContext mainDispatcher = CoroutineMainDispatcherLoader.MAIN_DISPATCHER;
        if (mainDispatcher.immediate.isDispatchNeeded(coroutineContext)) {
            return true;
        }
        PausableTaskQueue taskQueue = this.queue;
        // This is true only when the queue is paused and not finished: for example, paused and
        // unfinished gives true, while paused and finished gives false.
        return !(taskQueue.finished || !taskQueue.paused);
    }
}
