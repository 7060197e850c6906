/*
 * Object pool that runs the superclass acquire and release while holding a private lock, so
 * callers on different threads take turns.
 */
package unnamed;

public final class LockedPool extends ObjectPool{
    public final Object lock;

    public LockedPool(int maxPoolSize) {
        super(maxPoolSize);
        lock = new Object();
    }

	@Override
    public final boolean release(Object obj) {
        // getClass() throws NullPointerException on a null obj before the lock is taken.
        obj.getClass();
        synchronized (this.lock) {
            return super.release(obj);
        }
    }

	@Override
    public final Object acquire() {
        Object obj;
        synchronized (this.lock) {
            obj = super.acquire();
        }
        return obj;
    }

}
