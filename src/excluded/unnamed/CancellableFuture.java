/*
 * Reports a task as cancelled exactly when the inherited state field holds a CancellableState.
 */
package unnamed;

public abstract class CancellableFuture extends CallbackHost implements ListenableTask {
    @Override // unnamed.ListenableTask
    public final boolean isCancelled() {
        return this.state instanceof CancellableState;
    }
}
