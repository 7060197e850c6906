/*
 * Holds two static AtomicBoolean flags, both starting false, and a constant initialState of 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GlobalFlags {
    public static final int initialState = 0;
    public static final AtomicBoolean enabledFlag = new AtomicBoolean();
    public static final AtomicBoolean pendingFlag = new AtomicBoolean();
}
