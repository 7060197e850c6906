package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds a shared atomic counter starting at 0.
 */
public final class AtomicCounter {
    /**
     * Shared counter; use its atomic methods for concurrent updates.
     */
    public final AtomicInteger counter = new AtomicInteger(0);
}
