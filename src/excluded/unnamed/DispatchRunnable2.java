/*
 * Runnable that performs one of six deferred actions chosen by variant, using target, payload and
 * an int code whose meaning depends on the variant. The actions are: delivering or storing an
 * activity result, reporting a send-intent failure as a result, forwarding a value to a sink,
 * setting an engine surface safe area, notifying listeners, and sending a session operation's
 * outcome through a remote session. The four-argument constructor accepts any variant; the
 * three-argument one always selects 5, the default branch.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.RemoteException;

import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl;
import com.syvitro.kfengine.KFEInsets;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DispatchRunnable2 implements Runnable {
    public final int variant;
    public final Object target;
    public final Object payload;
    public final int code;

    public DispatchRunnable2(Object target, int code, Object payload, int variant) {
        this.variant = variant;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    /**
     * Shortcut for the session-result case: target is the controller and payload the future that
     * run blocks on.
     */
    public DispatchRunnable2(ControllerImplBase controller, ListenableSession future, int code) {
        this.variant = 5;
        this.target = controller;
        this.payload = future;
        this.code = code;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        int code = this.code;
        Object payload = this.payload;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    ResultRegistry reg = (RegistryImpl) target;
                    Object output = ((ResultHolder) payload).value;
                    // code is looked up as a request code. An unmapped code yields null, and the
                    // result is dropped.
                    String str = (String) reg.requestKeys.get(code);
                    if (str != null) {
                        LauncherEntry launcher = (LauncherEntry) reg.launchers.get(str);
                        // With no launcher, or a launcher without a callback, the key is removed
                        // from pendingResults and the result is parked in storedResults under it.
                        if ((launcher != null ? launcher.callback : null) == null) {
                            reg.pendingResults.remove(str);
                            reg.storedResults.put(str, output);
                        } else {
                            ResultCallback2 callback = launcher.callback;
                            // The callback fires only if the key was still in launchedKeys. The
                            // remove call both tests and consumes the key, so a repeat result for
                            // the same key is not delivered while the key is absent.
                            if (reg.launchedKeys.remove(str)) {
                                callback.onResult(output);
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    ResultRegistry reg = (RegistryImpl) target;
                    IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                    // Reports the IntentSender failure for the request code as result code 0
                    // (Activity.RESULT_CANCELED), with the exception attached under the extra key.
                    reg.dispatch(code, 0,
                            new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                            .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                    return;
                }
            // Forwards code and payload unchanged to the sink held by the SinkHolder.
            case 2:
                ((ResultSink) ((SinkHolder) target).sink).deliver(code, payload);
                return;
            case 3:
                {
                    // code is passed as the first argument of displaySetSurfaceSafeArea, alongside
                    // the insets.
                    EngineRenderer renderer = (EngineRenderer) target;
                    KFEInsets insets = (KFEInsets) payload;
                    ((EngineRuntimeImpl) renderer.runtime).getEngine().displaySetSurfaceSafeArea(code, insets);
                    return;
                }
            case 4:
                {
                    CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) target;
                    ListenerEvent event = (ListenerEvent) payload;
                    // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or
                    // removed by event.invoke do not affect this pass. Listeners flagged removed
                    // are skipped.
                    for (Listener listener : (CopyOnWriteArraySet<Listener>) listeners) {
                        if (!listener.removed) {
                            // -1 means no code is recorded in the tracker; the event still fires.
                            if (code != -1) {
                                listener.tracker.add(code);
                            }
                            // done is set before invoke, so it is already true if the event
                            // throws.
                            listener.done = true;
                            event.invoke(listener.value);
                        }
                    }
                    return;
                }
            default:
                {
                    ControllerImplBase controller = (ControllerImplBase) target;
                    Future future = (ListenableSession) payload;
                    OperationResult sessionResult;
                    try {
                        // get blocks the running thread until the future completes.
                        sessionResult = (OperationResult) future.get();
                        CloseableUtil.checkNotNull(sessionResult, "SessionResult must not be null");
                    } catch (CancellationException e) {
                        CollapsibleSection.warnWithCause("MCImplBase", "Session operation cancelled", e);
                        sessionResult = new OperationResult(1);
                    } catch (ExecutionException | InterruptedException e) {
                        CollapsibleSection.warnWithCause("MCImplBase", "Session operation failed", e);
                        sessionResult = new OperationResult(-1);
                    }
                    RemoteSession session = controller.remoteSession;
                    // With no remote session the result is discarded. A RemoteException while
                    // sending is only logged.
                    if (session != null) {
                        try {
                            session.sendResult(controller.controllerStub, code, sessionResult.toBundle());
                        } catch (RemoteException e) {
                            CollapsibleSection.warn("MCImplBase", "Error in sending");
                        }
                    }
                    return;
                }
        }
    }
}
