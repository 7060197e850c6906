/*
 * Two process-wide AtomicBoolean flags, both false at start, shared through static fields.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DebugFlags {
    public static final AtomicBoolean DO_NOT_USE_initialized = new AtomicBoolean(false);
    public static final AtomicBoolean DO_NOT_USE_disabled = new AtomicBoolean(false);
}
