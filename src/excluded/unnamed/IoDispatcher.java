/*
 * Singleton dispatcher labelled Dispatchers.IO that hands each block to the shared scheduler's
 * dispatcher, and skips limiting when asked for the maximum parallelism or more.
 */
package unnamed;

public final class IoDispatcher extends AppPreferences {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // dispatch and dispatchYield differ only in the third enqueue flag, false here and true
        // for yield.
        SharedScheduler.scheduler.dispatcher.enqueue(block, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        SharedScheduler.scheduler.dispatcher.enqueue(block, true, true);
    }

    @Override
    public final AppPreferences limitedParallelism(int parallelism) {
        ErrorReporter.checkParallelism(parallelism);
        // Counts at or above MAX_PARALLELISM return this instance unchanged; smaller ones pass
        // checkParallelism first, then go to the superclass.
        if (parallelism >= Limits.MAX_PARALLELISM) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
