/*
 * Wraps an EmptyKey executor; MAIN is one shared instance created with the main thread's Looper.
 */
package unnamed;

import android.os.Looper;

public final class MainExecutor {


    public static final MainExecutor MAIN = new MainExecutor(new EmptyKey(17), Looper.getMainLooper());
    public final EmptyKey executor;

    public MainExecutor(EmptyKey executor, Looper looper) {
        this.executor = executor;
    }
}
