/*
 * Links a coroutine continuation to kotlinx JobSupport. The constructor attaches to the job found
 * in the given context under the job key and stores that context with this object added.
 * resumeWith turns a failed Result into a ResumableException, then hands the value to
 * makeCompletingOnce. onCompletionInternal later sends the final state to one of two hooks, which
 * subclasses override and which are empty here.
 */
package unnamed;

import kotlin.Result;

import kotlinx.coroutines.CompletionHandlerException;

public abstract class AbstractContinuation extends kotlinx.coroutines.JobSupport implements Continuation, CoroutineScope2 {

    public final CoroutineContext context;

    public AbstractContinuation(CoroutineContext coroutineContext, boolean z) {
        super(z);
        initParentJob((JobHandle) coroutineContext.get(EmptyKey.JOB_KEY));
        // Both getters return this stored context, so callers see the caller's context with this
        // job added.
        this.context = coroutineContext.plus(this);
    }

    @Override // kotlinx.coroutines.JobSupport
    public final void handleOnCompletionException(CompletionHandlerException completionHandlerException) {
        BackoffCalculator.handleCoroutineException(this.context, completionHandlerException);
    }

    @Override // kotlinx.coroutines.JobSupport
    public final String cancellationExceptionMessage() {
        return getClass().getSimpleName() + " was cancelled";
    }

    @Override // kotlinx.coroutines.JobSupport
    public final void onCompletionInternal(Object obj) {
        if (obj instanceof ResumableException) {
            ResumableException resumableException = (ResumableException) obj;
            // The handled flag is read as a volatile int: only the value 1 is passed on as true,
            // and any other value is passed as false.
            onCompletedExceptionally(resumableException.cause, UnsafeAccess.UNSAFE.getIntVolatile(resumableException, ResumableException.HANDLED_OFFSET) == 1);
        } else {
            onCompletionResult(obj);
        }
    }

    public void onCompletedExceptionally(Throwable th, boolean z) {
    }

    public void onCompletionResult(Object obj) {
    }

    @Override // unnamed.CoroutineScope2
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override // unnamed.Continuation
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override // unnamed.Continuation
    public final void resumeWith(Object obj) {
        // Result.a yields the failure's Throwable, or null for a success; a failure is wrapped
        // with handled set to false.
        Throwable exception = Result.a(obj);
        if (exception != null) {
            obj = new ResumableException(exception, false);
        }
        Object state = makeCompletingOnce(obj);
        // While completion waits for child jobs, afterCompletion is skipped here; any other
        // returned state goes to afterCompletion.
        if (state == JobSupportSymbols.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterCompletion(state);
    }
}
