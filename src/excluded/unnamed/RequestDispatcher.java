/*
 * Accepts requests, gives each one a sequence number, and routes it to either a cache queue or a
 * network queue, both priority-ordered. currentRequests, guarded by its own lock, records every
 * enqueued request, and finishedRequests is checked under its own lock on each enqueue. Responses
 * go through a ResponseDelivery built on the main Looper, and dispatchers is sized for four
 * network workers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestDispatcher {
    public CacheWorker cacheDispatcher;
    public final ResponseDelivery delivery;
    public final ResponseCache cache;
    public final LazyQuery network;
    public final AtomicInteger sequenceGenerator;
    public final HashSet currentRequests;
    public final PriorityBlockingQueue networkQueue;
    public final NetworkWorker[] dispatchers;
    public final ArrayList waitingRequests;
    public final ArrayList finishedRequests;
    public final PriorityBlockingQueue cacheQueue;


    public RequestDispatcher(ResponseCache cache, LazyQuery network) {
        // A Handler on the main Looper runs the work posted to it on the main thread.
        ResponseDelivery delivery = new ResponseDelivery(new Handler(Looper.getMainLooper()));
        this.sequenceGenerator = new AtomicInteger();
        this.currentRequests = new HashSet();
        this.cacheQueue = new PriorityBlockingQueue();
        this.networkQueue = new PriorityBlockingQueue();
        this.waitingRequests = new ArrayList();
        this.finishedRequests = new ArrayList();
        this.cache = cache;
        this.network = network;
        this.dispatchers = new NetworkWorker[4];
        this.delivery = delivery;
    }

    /**
     * Order matters here: the request learns its queue and joins currentRequests before its
     * sequence number and marker are set, and only after that is it added to a queue.
     */
    public final void enqueue(TrackingOwner request) {
        request.setRequestQueue(this);
        synchronized (this.currentRequests) {
            this.currentRequests.add(request);
        }
        // incrementAndGet makes sequence numbers start at 1 and stay unique across threads.
        request.setSequence(this.sequenceGenerator.incrementAndGet());
        request.addMarker("add-to-queue");
        notifyFinished();
        // Requests that should be cached go to cacheQueue, and the rest bypass it and go straight
        // to networkQueue.
        if (!request.shouldCache()) {
            this.networkQueue.add(request);
            return;
        }
        this.cacheQueue.add(request);
    }

    /**
     * Inspects finishedRequests while holding its lock; when the list is empty it returns without
     * doing anything.
     */
    public final void notifyFinished() {
        synchronized (this.finishedRequests) {
            Iterator iterator = this.finishedRequests.iterator();
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }
}
