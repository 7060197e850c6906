package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.os.IInterface;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.media3.session.legacy.MediaSessionCompat$Token;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.play_billing.zzbw;
import com.google.android.gms.internal.play_billing.zzje;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * One Runnable whose type picks among many small deferred actions, with target and payload cast
 * differently in each case. Cases 0 and 9 move a future's outcome to a callback or a continuation,
 * case 5 resumes a suspend frame with a failure, and the others run menu, list, session,
 * connection, billing, scrolling and event-posting steps. Which field holds which argument depends
 * on the constructor used.
 */
public final class RunnableTask implements Runnable {
    public final int type;
    public final Object payload;
    public final Object target;

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0: {
                final FutureListener futureCallback = (FutureListener) this.payload;
                Future future = (Future) obj;
                // A completed future whose stored value is a failure wrapper reports that failure
                // directly, without waiting through awaitResult.
                if (future instanceof CallbackHost) {
                    CallbackHost abstractFuture = (CallbackHost) future;
                    Throwable failure = null;
                    if (abstractFuture instanceof CompletedFuture) {
                        Object completedValue = abstractFuture.value;
                        if (completedValue instanceof com.google.common.util.concurrent.a) {
                            failure = ((com.google.common.util.concurrent.a) completedValue).a;
                        }
                    }
                    if (failure != null) {
                        futureCallback.onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    // An ExecutionException is unwrapped to its cause; any other throwable from
                    // awaiting goes to onFailure unchanged.
                    result = RoomFlows.awaitResult(future);
                } catch (ExecutionException e) {
                    futureCallback.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    futureCallback.onFailure(e);
                    return;
                }
                // onSuccess is called outside the try, so an exception it throws is not routed to
                // onFailure.
                futureCallback.onSuccess(result);
                return;
            }
            case 1: {
                OverflowPopup menuPopupHelper = (OverflowPopup) obj;
                androidx.appcompat.widget.b bVar = (androidx.appcompat.widget.b) this.payload;
                // The menu's close callback runs first, whether or not the popup is shown
                // afterwards.
                OverflowMenu menuBuilder = bVar.g;
                if (menuBuilder != null) {
                    MenuCloseCallback closeCallback = menuBuilder.closeCallback;
                    if (closeCallback != null) {
                        closeCallback.onCloseMenu(menuBuilder);
                    }
                }
                View view = (View) bVar.o;
                if (view != null && view.getWindowToken() != null) {
                    // An available popup is only recorded in A; otherwise it is shown at offset
                    // 0,0 when it has a view, and recorded only then. A detached anchor view skips
                    // both.
                    if (!menuPopupHelper.isAvailable()) {
                        if (menuPopupHelper.popupView != null) {
                            menuPopupHelper.show(0, 0, false, false);
                            bVar.A = menuPopupHelper;
                        }
                    } else {
                        bVar.A = menuPopupHelper;
                    }
                }
                // bVar.C is reset on every path through this case.
                bVar.C = null;
                return;
            }
            // Removes the payload's lifecycle callbacks from the application in target.
            case 2:
                ((Application) obj).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) this.payload);
                return;
            case 3: {
                ListUpdateState state = (ListUpdateState) this.payload;
                ListHolder store = (ListHolder) state.holder;

                // Applies the items only if the holder's version still equals the one captured in
                // state; a stale update is dropped silently.
                if (store.version == state.version) {
                    List data = state.items;
                    ValueConsumer consumer = (ValueConsumer) obj;
                    Runnable onDone = (Runnable) state.onDone;

                    store.items = data;
                    // items holds the list itself and readOnlyItems an unmodifiable view over that
                    // same list, so both reflect the new data.
                    store.readOnlyItems = Collections.unmodifiableList(data);

                    Object scopeTag = store.value;
                    consumer.accept(scopeTag);

                    // The consumer receives the holder's value before onDone is handed to
                    // runAfter.
                    store.runAfter(onDone);
                }
                return;
            }
            case 4:
                try {
                    ((QueueHolder) this.payload).queue.put((TrackingOwner) obj);
                    return;
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
            case 5:
                // Resumes the intercepted frame with a failure built from the payload throwable.
                CoroutineUtils.intercepted((SuspendFrame) obj).resumeWith(ResultKt.createFailure((Throwable) this.payload));
                return;
            case 6: {
                PendingBundles pending = (PendingBundles) this.payload;
                MediaSessionCompat$Token token = (MediaSessionCompat$Token) obj;
                ArrayList bundles = (ArrayList) pending.bundles;
                // Each pending bundle gets the session binder under extra_session_binder; the list
                // is cleared even when there is no binder to add.
                if (!bundles.isEmpty()) {
                    IInterface extraBinder = token.b();
                    if (extraBinder != null) {
                        Iterator iterator = bundles.iterator();
                        while (iterator.hasNext()) {
                            ((Bundle) iterator.next()).putBinder("extra_session_binder", extraBinder.asBinder());
                        }
                    }
                    bundles.clear();
                }
                SessionService service = (SessionService) pending.service;
                service.getClass();
                // The token is passed to the service whether or not bundles were pending; getClass
                // throws first on a null service.
                service.setSessionToken(token.d);
                return;
            }
            // Hands the payload to the acceptor held in target.
            case 7:
                ((ItemAcceptor) obj).accept(this.payload);
                return;
            case 8: {
                ScrollingTabContainerView scrollingTabContainerView = (ScrollingTabContainerView) this.payload;
                View tabView = (View) obj;
                // Centers the tab: its left minus half the leftover width; e.g. container 400, tab
                // 100 at left 500 scrolls to 350.
                scrollingTabContainerView.smoothScrollTo(tabView.getLeft() - ((scrollingTabContainerView.getWidth() - tabView.getWidth()) / 2), 0);
                scrollingTabContainerView.a = null;
                return;
            }
            case 9: {
                Future future2 = (PendingFuture) obj;
                // A cancelled future cancels the continuation with a null cause and never calls
                // get.
                boolean cancelled = future2.isCancelled();
                PendingContinuation continuation = (PendingContinuation) this.payload;
                if (cancelled) {
                    continuation.cancel(null);
                    return;
                }
                // Waits for the result even when interrupted, restoring the interrupt flag afterwards.
                boolean interrupted = false;
                Object value;
                try {
                    try {
                        while (true) {
                            try {
                                // Blocks until the future completes; each interrupt only sets the
                                // flag and loops back.
                                value = future2.get();
                                break;
                            } catch (InterruptedException e) {
                                interrupted = true;
                            }
                        }
                    } finally {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // Throws if the cause is null; otherwise the cause, not the wrapper, is
                    // delivered as a Result.Failure.
                    cause.getClass();
                    continuation.resumeWith(new Result.Failure(cause));
                    return;
                }
                continuation.resumeWith(value);
                return;
            }
            case 10: {
                ConnectionResult connectionResult = (ConnectionResult) obj;
                ClientConnectionTask task = (ClientConnectionTask) this.payload;
                ServiceClient serviceClient = (ServiceClient) task.client;
                ClientRecord clientRecord = (ClientRecord) ((ClientManager) task.clientManager).clients.get((ClientKey) task.subject);
                // Nothing happens when the client key is no longer registered with the manager.
                if (clientRecord != null) {
                    // Status 0 marks the task connected; any other result is passed to the
                    // record's onConnectionFailed as received.
                    if (connectionResult.d == 0) {
                        task.connected = true;
                        // When the client is already connected, the service is requested with the
                        // stored reference and scopes, and only if a reference exists.
                        if (serviceClient.isConnected()) {
                            if (task.connected) {
                                RemoteServiceRef remoteServiceRef = (RemoteServiceRef) task.remoteServiceRef;
                                if (remoteServiceRef != null) {
                                    serviceClient.getService(remoteServiceRef, (Set) task.scopes);
                                }
                            }
                        } else {
                            try {
                                // Otherwise the service is requested with no reference and the
                                // client's own scopes; a SecurityException is logged, disconnects
                                // the client and reports a new ConnectionResult with code 10 to
                                // the record.
                                serviceClient.getService(null, serviceClient.getScopes());
                            } catch (SecurityException e) {
                                io.sentry.android.core.o0.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                serviceClient.disconnect("Failed to get service from broker.");
                                clientRecord.onConnectionFailed(new ConnectionResult(10, null, null), null);
                            }
                        }
                    } else {
                        clientRecord.onConnectionFailed(connectionResult, null);
                    }
                }
                return;
            }
            case 11: {
                BillingConnection billingClient = (BillingConnection) obj;
                BillingOutcome billingResult = (BillingOutcome) this.payload;
                ItemClickListener itemClickListener = (ItemClickListener) billingClient.broadcastManager.subject;
                ClientConnectionTask clientConnectionTask = billingClient.broadcastManager;
                // Gives the billing result and a null second argument to the listener, or logs a
                // message when no listener is set.
                if (itemClickListener != null) {
                    ((ItemClickListener) clientConnectionTask.subject).onResult(billingResult, null);
                } else {
                    com.google.android.gms.internal.play_billing.a.i("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 12: {
                BillingConnection billingClient2 = (BillingConnection) obj;
                RequestSender requestSender = (RequestSender) this.payload;
                // Reports an async timeout with code 7 and the default result, then completes the
                // sender's queue with that result and the value from zzbw.k().
                zzje timeoutReason = zzje.EXECUTE_ASYNC_TIMEOUT;
                BillingOutcome billingResult2 = BillingConstants.defaultResult;
                billingClient2.reportEvent(timeoutReason, 7, billingResult2);
                zzbw emptyDetails = zzbw.k();
                zzbw.k();
                requestSender.queue.complete(new DetailsQueryResult(Objects.requireNonNull(billingResult2), emptyDetails));
                return;
            }
            default: {
                EventDispatcher eventDispatcher = (EventDispatcher) this.payload;
                // Posting happens under the dispatcher's lock, so it cannot interleave with other
                // code that holds the same lock.
                synchronized (eventDispatcher.lock) {
                    eventDispatcher.listeners.post((Event) obj);
                }
                return;
            }
        }
    }

    /**
     * Fixes type 9; getClass throws on a null future before any field is stored.
     */
    public RunnableTask(PendingFuture pendingFuture, PendingContinuation continuation) {
        this.type = 9;
        pendingFuture.getClass();
        this.target = pendingFuture;
        this.payload = continuation;
    }

    /**
     * Stores payload before target, the reverse of the three-argument constructor.
     */
    public RunnableTask(int i, Object obj, Object obj2, boolean z) {
        this.type = i;
        this.payload = obj;
        this.target = obj2;
    }

    @Override
    public final String toString() {
        // Only type 0 gets a custom string naming the class and its callback; every other type
        // uses Object's default.
        switch (this.type) {
            case 0:
                ViewBindingDelegate toStringHelper = new ViewBindingDelegate(RunnableTask.class.getSimpleName());
                FutureListener futureCallback = (FutureListener) this.payload;
                LockTrace lockTrace = new LockTrace();
                ((LockTrace) toStringHelper.tail).next = lockTrace;
                toStringHelper.tail = lockTrace;
                lockTrace.value = futureCallback;
                return toStringHelper.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Stores target before payload; these are the argument positions the type cases above read
     * from.
     */
    public RunnableTask(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }
}
