/*
 * Base for a coroutine event loop that counts its users and runs queued tasks one at a time.
 * unconfinedCount packs two counters into one long, with unconfined uses in the upper 32 bits and
 * other uses below them. shutdown runs when the total falls to zero or below, once a
 * non-unconfined use has been recorded.
 */
package unnamed;

public abstract class TaskEventLoop extends AppPreferences {
    public static final int NONE = 0;
    public long unconfinedCount;
    public boolean isShutdownPending;
    public TaskQueue taskQueue;

    @Override
    public final AppPreferences limitedParallelism(int parallelism) {
        ErrorReporter.checkParallelism(parallelism);
        return this;
    }

    public final void decrementUseCount(boolean unconfined) {
        long count = this.unconfinedCount;
        // Example: one regular use plus one unconfined use gives 1 + 2^32; releasing the
        // unconfined use leaves 1, so there is no shutdown yet.
        this.unconfinedCount = count - (unconfined ? 1L << 32 : 1L);
        if (this.unconfinedCount <= 0 && this.isShutdownPending) {
            shutdown();
        }
    }

    public final void enqueueTask(Task task) {
        TaskQueue taskQueue = this.taskQueue;
        if (taskQueue != null) {
            taskQueue.addLast(task);
        } else {
            // The queue is created lazily, when the first task is enqueued.
            this.taskQueue = new TaskQueue();
            TaskQueue createdQueue = this.taskQueue;
            if (createdQueue != null) {
                createdQueue.addLast(task);
            }
        }
    }

    public final void incrementUseCount(boolean unconfined) {
        long count = this.unconfinedCount;
        this.unconfinedCount = count + (unconfined ? 1L << 32 : 1L);
        if (!unconfined) {
            this.isShutdownPending = true;
        }
    }

    public abstract long nextEventTimeNanos();

    public final boolean processNextTask() {
        TaskQueue taskQueue = this.taskQueue;
        if (taskQueue == null) {
            return false;
        }
        // Takes one task from the head and runs it on the calling thread; false means nothing was
        // queued.
        Task task = (Task) (taskQueue.isEmpty() ? null : taskQueue.removeFirst());
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public abstract void shutdown();
}
