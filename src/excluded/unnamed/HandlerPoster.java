/*
 * Delivers events on the handler's looper thread. enqueue adds a pooled entry for a subscription
 * and event to the queue, and sends a message only when no drain is in progress; handleMessage
 * drains entries through eventBus.invokeSubscriber. The handlingMessages flag is shared by both
 * methods and is checked and cleared under the object's lock. A drain runs for about 10 ms of
 * uptime and then posts a fresh message, so other messages on the looper can run in between.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBusException;

public final class HandlerPoster extends Handler {
    public final Lock queue;
    public boolean handlingMessages;
    public final HttpConfig eventBus;

    public HandlerPoster(HttpConfig eventBus, Looper looper) {
        super(looper);
        this.eventBus = eventBus;
        queue = new Lock(1, false);
    }

    public final void enqueue(ComposeState subscription, Object event) {
        PoolEntry pendingPost = PoolEntry.obtain(subscription, event);
        synchronized (this) {
            queue.enqueue(pendingPost);
            // Only the first enqueue after a drain finishes sends a message; later ones rely on
            // the drain already scheduled.
            if (!handlingMessages) {
                handlingMessages = true;
                if (!sendMessage(obtainMessage())) {
                    throw new EventBusException("Could not send handler message");
                }
            }
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        try {
            long started = SystemClock.uptimeMillis();
            do {
                PoolEntry pendingPost = queue.poll();
                // A second poll under the lock closes the gap with enqueue. Without it, an entry
                // added after the first poll but before the flag is cleared would sit in the queue
                // with no message scheduled.
                if (pendingPost == null) {
                    synchronized (this) {
                        pendingPost = queue.poll();
                        if (pendingPost == null) {
                            handlingMessages = false;
                            return;
                        }
                    }
                }
                eventBus.invokeSubscriber(pendingPost);
            } while (SystemClock.uptimeMillis() - started < 10);
            if (!sendMessage(obtainMessage())) {
                throw new EventBusException("Could not send handler message");
            }
            handlingMessages = true;
        } catch (Throwable e) {
            // Clearing the flag on failure lets the next enqueue schedule a new drain.
            handlingMessages = false;
            throw e;
        }
    }
}
