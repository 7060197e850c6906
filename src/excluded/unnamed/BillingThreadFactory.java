/*
 * Builds threads with the JVM default factory and renames each one with a fixed prefix plus a
 * sequence number. The AtomicInteger starts at 1 and getAndIncrement keeps numbers unique when
 * threads are created concurrently: the first thread gets suffix 1 and the next gets 2.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final AtomicInteger counter;

    public BillingThreadFactory(BillingConnection connection) {
        this.delegate = Executors.defaultThreadFactory();
        this.counter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        thread.setName("PlayBillingLibrary-" + this.counter.getAndIncrement());
        return thread;
    }
}
