/*
 * Turns a prefetch request for an item index into a PrefetchRequest and hands it to the scheduler
 * of the current PrefetchExecutor. currentNode must be set first; without it every call returns
 * EmptyPrefetchHandle.INSTANCE and does nothing else. Each request shares this object's pool and
 * carries the caller's constraints and callback.
 */
package unnamed;

public final class PrefetchScheduler {
    public final PrefetchMetrics pool;
    public final Mapper prefetchCallback;
    public int itemIndexCounter;
    public int lastIndex = -1;
    public int lastOffset = -1;
    public PrefetchExecutor currentNode;

    public PrefetchScheduler(Mapper mapper) {
        this.prefetchCallback = mapper;
        this.pool = new PrefetchMetrics(29);
    }

    public final PrefetchHandle schedulePrefetch(int i, long constraints, boolean z, Mapper mapper) {
        PrefetchExecutor executor = this.currentNode;
        if (executor == null) {
            return EmptyPrefetchHandle.INSTANCE;
        }
        ChangeCallback state = executor.scheduler;
        PrefetchRequest request = new PrefetchRequest(executor, i, this.pool, mapper);
        request.constraints = new PackedConstraints(constraints);
        // A FramePrefetchScheduler queues the request, tagged 1 when z is true and 0 otherwise;
        // any other scheduler is notified at once through onChanged.
        if (state instanceof FramePrefetchScheduler) {
            if (z) {
                FramePrefetchScheduler frameScheduler = (FramePrefetchScheduler) state;
                frameScheduler.requests.add(new QueuedRequest(1, request));
                // The scheduler is posted to its view only when not already flagged, so a burst of
                // requests adds entries but posts once.
                if (!frameScheduler.scheduled) {
                    frameScheduler.scheduled = true;
                    frameScheduler.view.post(frameScheduler);
                }
            } else {
                FramePrefetchScheduler frameScheduler = (FramePrefetchScheduler) state;
                frameScheduler.requests.add(new QueuedRequest(0, request));
                if (!frameScheduler.scheduled) {
                    frameScheduler.scheduled = true;
                    frameScheduler.view.post(frameScheduler);
                }
            }
        } else {
            state.onChanged(request);
        }

        // The index is traced on both scheduling paths.
        ContentLambdas.traceValue("compose:lazy:schedule_prefetch:index", i);
        return request;
    }
}
