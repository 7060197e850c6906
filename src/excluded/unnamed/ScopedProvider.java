/*
 * Wraps another provider so that its get result is computed once, shared by all callers, and
 * returned on every later call. The factory avoids wrapping a provider twice.
 */
package unnamed;

public final class ScopedProvider implements Provider {
    /**
     * A private identity marker, so a delegate that returns null is still cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    public static Provider of(Provider delegate) {
        if (delegate instanceof ScopedProvider) {
            // An already scoped provider is returned as it is, so repeated wrapping never nests.
            return delegate;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    // Caches the delegate's first result; the delegate is dropped once the value is stored.
    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            // Double-checked locking: the volatile read outside the lock is repeated inside it, so
            // only one thread calls the delegate.
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    Object current = this.instance;
                    // A recursive get during the delegate call may already have stored a value. A
                    // different result means a dependency cycle.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
