/*
 * Caches the main looper thread's id once, at class initialisation. If the lookup throws any
 * Exception, MAIN_THREAD_ID is -1, a value no Java thread id takes.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadId {
    public static final long MAIN_THREAD_ID;

    static {
        long id;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            id = -1;
        }
        MAIN_THREAD_ID = id;
    }
}
