/*
 * Wraps a completion continuation and hands it results after recoverResult, either through its
 * intercepted, cancellable dispatch or by resuming it directly.
 */
package unnamed;

public class ResumableContinuation extends AbstractContinuation implements CallerFrame {
    public final SuspendContinuation completion;

    public ResumableContinuation(SuspendContinuation continuation, ExecutionContext context) {
        super(context, true);
        this.completion = continuation;
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public void resumeCancellable(Object obj) {
        DispatchUtils.resumeCancellable(CoroutineUtils.intercepted(this.completion), ResultUtils.recoverResult(obj));
    }

    @Override
    public void resumeWithResult(Object obj) {
        this.completion.resumeWith(ResultUtils.recoverResult(obj));
    }

    /**
     * Empty hook that subclasses may override.
     */
    public void onCancelled() {
    }

    @Override
    public final CallerFrame getCallerFrame() {
        // Exposes the completion as the caller frame only when it implements CallerFrame;
        // otherwise null ends the chain.
        SuspendContinuation continuation = this.completion;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }
}
