/*
 * Hands out one shared ReentrantLock per name from a static pool. Every NamedLock built with the
 * same name wraps the same lock object, and it can also carry an optional LockTrace labelled with
 * that name.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final SubscriptionCompanion poolMutex;
    public static final LinkedHashMap lockPool;
    public final LockTrace trace;
    public final ReentrantLock lock;

    static {
        poolMutex = new SubscriptionCompanion();
        lockPool = new LinkedHashMap();
    }

    public NamedLock(String name, boolean withTrace) {
        LockTrace lockTrace;
        Object object;
        SubscriptionCompanion subscriptionCompanion = poolMutex;
        // Holding poolMutex makes the lookup and the insert one step, so two threads building the
        // same name cannot end up with two different locks.
        synchronized (subscriptionCompanion) {
            LinkedHashMap linkedHashMap = lockPool;
            object = linkedHashMap.get(name);
            if (object == null) {
                object = new ReentrantLock();
                linkedHashMap.put(name, object);
            }
        }
        this.lock = (ReentrantLock)object;
        // With no trace requested, trace stays null.
        if (withTrace) {
            lockTrace = new LockTrace();
            lockTrace.name = name.concat("");
        } else {
            lockTrace = null;
        }
        this.trace = lockTrace;
    }
}
