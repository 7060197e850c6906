/*
 * Computes the delegate's value on the first `get` and returns the cached value afterwards. It
 * uses double-checked locking on `lock`: once computed, `delegate` is replaced by the shared
 * sentinel, and later calls skip the lock.
 */
package unnamed;

public final class MemoizingSupplier implements ValueSupplier {
    public static final UninitializedSentinel uninitializedSentinel = new UninitializedSentinel(13);
    public Object value;
    public final Object lock = new Object();
    /**
     * Volatile so that the sentinel written after `value` makes the cached value visible to
     * threads that read `delegate` without taking the lock.
     */
    public volatile ValueSupplier delegate;

    public MemoizingSupplier(CoroutineErrors delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        ValueSupplier delegate = this.delegate;
        UninitializedSentinel sentinel = MemoizingSupplier.uninitializedSentinel;
        // once computed, the delegate is replaced by the sentinel and the cached value is returned
        if (delegate != sentinel) {
            Object lock = this.lock;
            synchronized (lock) {
                // This is re-checked under the lock so that two threads racing past the first
                // check compute the value only once.
                if (this.delegate != sentinel) {
                    // If the delegate's `get` throws, `delegate` is not replaced, so the next call
                    // tries again.
                    Object value = this.value = this.delegate.get();
                    this.delegate = sentinel;
                    return value;
                }
            }
        }
        return this.value;
    }

    @Override
    public String toString() {
        Object delegate = this.delegate;
        // Before computation this shows the delegate. After it, this shows the cached value, for
        // example `Suppliers.memoize(<supplier that returned 5>)`.
        return new StringBuilder("Suppliers.memoize(")
                .append(delegate == uninitializedSentinel ? "<supplier that returned " + value + ">" : delegate)
                .append(")").toString();
    }
}
