/*
 * Presents a CallbackHost and a ScheduledFuture as one ScheduledFuture: result, completion,
 * listeners, cancellation state and toString come from the CallbackHost, while delay and ordering
 * come from the scheduled task.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScheduledFutureWrapper implements ScheduledFuture, PendingCommand, Future {
    public final CallbackHost delegate;
    public final ScheduledFuture scheduledDelegate;

    public ScheduledFutureWrapper(CallbackHost delegate, ScheduledFuture scheduledFuture) {
        this.delegate = delegate;
        this.scheduledDelegate = scheduledFuture;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean b) {
        // The CallbackHost is cancelled first and the scheduled task only when that returns true,
        // so a failed host cancel leaves the scheduled task untouched; the result is always the
        // host's.
        boolean cancelled = cancelDelegate(b);
        if (cancelled) {
            this.scheduledDelegate.cancel(b);
        }
        return cancelled;
    }

    public final boolean cancelDelegate(boolean z) {
        return this.delegate.cancel(z);
    }

    @Override
    public final int compareTo(Object other) {
        // Ordering follows the scheduled task's delay; other must be a Delayed or the cast fails.
        return this.scheduledDelegate.compareTo((Delayed) other);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Blocking gets wait on the CallbackHost, not on the scheduled task.
        return this.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduledDelegate.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long g, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(g, timeUnit);
    }
}
