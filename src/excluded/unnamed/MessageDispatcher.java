/*
 * Handler callback whose behaviour is fixed by kind, with payload cast to the type that kind
 * expects. Kind 0 delivers pending event flags to listener entries, kind 1 asks a controller's
 * session binder to flush its command queue, and other kinds call the session object's h0 method.
 * Every path returns true, so the message counts as handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageDispatcher implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0: {
                ListenerGroup listenerSet = (ListenerGroup) this.payload;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // during a callback do not disturb this loop.
                for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) listenerSet.listeners) {
                    IterationFinishedListener finishedListener = (IterationFinishedListener) listenerSet.finishedListener;
                    // Flush the flags collected for this listener unless it was released
                    if (!entry.released && entry.hasPendingEvents) {
                        EventFlags flags = entry.flagsBuilder.build();
                        // The builder and pending flag are reset before the listener runs, so
                        // events recorded during the callback wait for a later flush instead of
                        // being lost.
                        entry.flagsBuilder = new FlagsBuilder(3);
                        entry.hasPendingEvents = false;
                        finishedListener.onIterationFinished(entry.listener, flags);
                    }
                    // Stops early once another what-1 message is queued; entries not yet visited
                    // are skipped in this pass.
                    if (((LoopHandler) listenerSet.handler).handler.hasMessages(1)) {
                        break;
                    }
                }

                return true;
            }
            case 1: {
                ControllerHolder holder = (ControllerHolder) this.payload;
                if (message.what == 1) {
                    try {
                        ControllerImpl controller = (ControllerImpl) holder.controller;
                        controller.sessionBinder.flushCommandQueue(controller.controllerStub);
                    } catch (RemoteException e) {
                        // A RemoteException is logged, not rethrown, and the message is still
                        // reported as handled.
                        CoroutineScopeFactory.logWarning("MCImplBase", "Error in sending flushCommandQueue");
                    }
                }

                return true;
            }
            default: {
                Object obj = this.payload;
                LegacyController mediaControllerImplLegacy = (LegacyController) obj;
                if (message.what == 1) {
                    androidx.media3.session.a mediaSessionImpl = mediaControllerImplLegacy.sessionImpl;
                    boolean z = mediaSessionImpl.n;
                    mediaSessionImpl.h0(false, z);
                }
                return true;
            }
        }
    }

    public final int kind;
    public final Object payload;

    public MessageDispatcher(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }
}
