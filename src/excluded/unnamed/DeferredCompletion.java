/*
 * Completes a future at most once: the first complete call stores its value by compare-and-set and
 * notifies waiters, and later calls return false.
 */
package unnamed;

public final class DeferredCompletion
extends BaseFuture {
    public final boolean complete(Object object) {
        // The sentinel lets a null result be told apart from the unset state.
        Object stored = object == null ? BaseFuture.NULL_VALUE : object;
        if (BaseFuture.atomicHelper.casValue(this, null, stored)) {
            BaseFuture.completeFuture(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean setException(Throwable throwable) {
        throw null;
    }
}
