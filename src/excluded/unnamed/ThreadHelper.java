/*
 * Supplies a fixed pool of four worker threads and creates asynchronous Handlers for a given
 * Looper, falling back to an ordinary Handler when the async form cannot be made.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadHelper extends AppHelpers {

    public final ExecutorService executor;

    /**
     * Volatile, so a handler set by one thread is visible to other threads.
     */
    public volatile Handler mainHandler;

    public final Object lock;

    public ThreadHelper() {
        this.lock = new Object();
        // Pool threads are made by WorkerThreadFactory.
        this.executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory());
    }

    public static Handler createHandler(Looper looper) {
        // From API 28 the public async factory is used; older versions try the reflective
        // constructor below.
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerFactory.createAsync(looper);
        }
        Handler handler2;
        try {
            // hidden async constructor: Handler(Looper, Callback, boolean async)
            return Handler.class.getDeclaredConstructor(
                    Looper.class,
                    Handler.Callback.class, boolean.class).newInstance(looper, (Object) null, (Object) true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException exception) {
            // If reflection fails, the result is a plain Handler without async messages; the
            // target exception from the constructor gets the same fallback.
            handler2 = new Handler(looper);
        } catch (InvocationTargetException exception2) {
            handler2 = new Handler(looper);
        }
        return handler2;
    }
}
