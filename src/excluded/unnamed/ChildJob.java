/*
 * Disposable handle that accepts a cancellation cause and exposes its ParentJob.
 */
package unnamed;

public interface ChildJob extends DisposableHandle {
    boolean childCancelled(Throwable cause);

    ParentJob getParent();
}
