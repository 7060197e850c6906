/*
 * Starts a coroutine body lazily. The constructor turns block into an unintercepted continuation
 * whose receiver and completion are both this task, and onStart later dispatches it with Unit
 * through the intercepted continuation. If that start throws, the task is completed as failed and
 * the throwable is rethrown.
 */
package unnamed;

import kotlin.Result;

import kotlinx.coroutines.DispatchException;

public final class CoroutineRunner extends CoroutineTask {

    public final Continuation continuation;

    public CoroutineRunner(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);

        this.continuation = CoroutineUtils.createUnintercepted(block, this, this);
    }

    @Override
    public final void onStart() {
        try {
            Continuation continuation = this.continuation;
            try {
                Unit result = Unit.INSTANCE;
                CoroutineDispatcher.resumeCancellable(CoroutineUtils.intercepted(continuation), result);
            } catch (Throwable e) {
                Throwable t = e;
                if (t instanceof DispatchException) {
                    // A DispatchException is unwrapped to the throwable held in its field a, so
                    // that inner cause is both recorded as the failure and rethrown.
                    t = ((DispatchException) t).a;
                }
                resumeWith(new Result.Failure(t));
                throw t;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
