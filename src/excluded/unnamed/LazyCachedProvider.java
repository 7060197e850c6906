/*
 * Holds a provider object and a volatile cached value; which constructor ran decides how the two
 * fields may be used.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

public final class LazyCachedProvider implements ScopeProvider {
    public final Object provider;
    public volatile Object cached = null;

    public LazyCachedProvider() {
        this.provider = new CopyOnWriteArraySet<>();
    }

    public LazyCachedProvider(io.sentry.j jVar) {
        this.provider = jVar;
    }

    public LazyCachedProvider(View view, CoroutineTask coroutineTask) {
        this.provider = view;
        this.cached = coroutineTask;
    }

    @Override
    public TaskContext getTheme() {
        // The cast holds after the View constructor, or whenever cached already holds a
        // CoroutineTask.
        return (CoroutineTask) this.cached;
    }

    // Creates the cached value once, using double-checked locking
    public Object getOrCreate(Context context) {
        // Requires the io.sentry.j constructor, since provider is cast to that type; volatile
        // cached plus the second check under the lock means that once a non-null value is stored,
        // later calls return it without locking.
        if (this.cached == null) {
            synchronized (this) {
                if (this.cached == null) {
                    this.cached = ((io.sentry.j) this.provider).f(context);
                }
            }
        }
        return this.cached;
    }
}
