/*
 * One object serves as many small callbacks. The kind fixed at construction selects the branch of
 * invoke that runs and how the untyped first and second fields are cast. As an ErrorListener it
 * resumes the continuation in second with a call's outcome. Branches unregister receivers and
 * device listeners, close a socket client, cancel calls, handle key events for selection and
 * focus, reserve snapshot ids, and apply a function to the list element at a given index.
 */
package unnamed;

import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.compose.foundation.text.HandleState;
import androidx.work.impl.WorkerStoppedException;

import com.syvitro.kfandroid.input_audio.core.manager.BluetoothScoManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result;

public final class MultiCallback implements Mapper, ErrorListener {
    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * Resumes the continuation in second with the response body, so second must be a
     * ContinuationImpl whenever this object is used as an ErrorListener.
     */
    @Override // unnamed.ErrorListener
    public void onComplete(Call2 call, RequestBody requestBody) {
        ((ContinuationImpl) this.second).resumeWith(requestBody);
    }

    public MultiCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.ErrorListener
    public void onFailure(Call2 call, IOException e) {
        // A failure on a call already marked canceled is dropped, leaving the continuation
        // unresumed in that case.
        if (!((RealCall) call).canceled) {
            ((ContinuationImpl) this.second).resumeWith(new Result.Failure(e));
        }
    }

    /**
     * Builds the kind 0 callback; only the manager and the receiver are kept.
     */
    public MultiCallback(CoroutineScope2 scope, BluetoothScoManager bluetoothScoManager, ScoStateReceiver scoStateReceiver) {
        this.kind = 0;
        this.first = bluetoothScoManager;
        this.second = scoStateReceiver;
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        boolean handled;
        // Branches 0 to 3, 10 and default cast obj to Throwable and return Unit, and only default
        // reads that cause. A kind that does not match the types in first and second surfaces as a
        // ClassCastException here.
        switch (this.kind) {
            case 0:
                Throwable unregisterCause = (Throwable) obj;
                BluetoothScoManager bluetoothScoManager = (BluetoothScoManager) this.first;
                ScoStateReceiver scoStateReceiver = (ScoStateReceiver) this.second;
                // Failures from unregistering are caught and wrapped in a Result that is
                // discarded, so an unregistered receiver does not make this branch throw.
                try {
                    bluetoothScoManager.context.unregisterReceiver(scoStateReceiver);
                } catch (Throwable e) {
                    new Result.Failure(e);
                }
                return Unit.INSTANCE;
            case 1:
                Throwable listenerCause = (Throwable) obj;
                ((BluetoothScoManager) this.first).getAudioManager().removeOnCommunicationDeviceChangedListener(ListenerFactory.createDeviceListener((CommunicationDeviceListener) this.second));
                return Unit.INSTANCE;
            case 2:
                Throwable connectCause = (Throwable) obj;
                // The client is closed with code 4089 only when the continuation in first is no
                // longer active; an active one leaves the client open.
                if (!((ContinuationImpl) this.first).isActive()) {
                    ((KcsWebSocketClient) this.second).onClose(4089, "Connection process cancelled");
                }
                return Unit.INSTANCE;
            case 3:
                Throwable cancelCause = (Throwable) obj;
                try {
                    ((RealCall) this.first).cancel();
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            case 4:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                // The event counts as handled only when the handle state is Selection, the key
                // code is 4 and the event type helper returns 1. Only in that case is second's d
                // called with null.
                if (((HandleStateHolder) this.first).currentHandleState() == HandleState.Selection && keyEvent.getKeyCode() == 4 && FragmentViewBinding.keyEventType(keyEvent) == 1) {
                    ((androidx.compose.foundation.text.selection.f) this.second).d(null);
                    handled = true;
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            case 5:
                // obj is an index, and the element at that position in the list in second is
                // passed to the function in first. An index out of range throws from get. Cases 6,
                // 8, 9, 12, 13, 16, 18, 20 and 22 follow the same pattern with other function
                // types.
                return ((KoinModules) this.first).invoke(((ArrayList) this.second).get(((Number) obj).intValue()));
            case 6:
                return ((DispatchFunction) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 7:
                androidx.compose.runtime.snapshots.a snapshot = (androidx.compose.runtime.snapshots.a) obj;
                // Reserve the next snapshot id
                long snapshotId;
                // Reading and incrementing nextId under the shared lock gives each caller a
                // distinct id. For example, with nextId 5 this handle gets 5 and the next caller
                // gets 6.
                synchronized (SnapshotIdGenerator.lock) {
                    snapshotId = SnapshotIdGenerator.nextId;
                    SnapshotIdGenerator.nextId = 1 + snapshotId;
                }
                return new SnapshotObserverHandle(snapshotId, snapshot, (Mapper) this.first, (Mapper) this.second);
            case 8:
                return ((SwitchFunction) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 9:
                return ((SwitchFunction) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 10:
                Throwable removeCause = (Throwable) obj;
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.first;
                // The removal holds the registry's lock so it cannot interleave with other changes
                // to the listener list made under that lock.
                synchronized (listenerRegistry.lock) {
                    ((ArrayList) listenerRegistry.listeners).remove((ContinuationImpl) this.second);
                }
                return Unit.INSTANCE;
            case 11:
                int intValue = ((Number) obj).intValue();
                // Unlike the other index branches, the function receives both the index and the
                // element.
                return ((IndexedFunction) this.first).invoke(intValue, ((ArrayList) this.second).get(intValue));
            case 12:
                return ((QueueQueryLambda) this.first).invoke(((ArrayList) this.second).get(((Number) obj).intValue()));
            case 13:
                return ((QueueQueryLambda) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            // The function's result is discarded and the fixed string "rule_item" is returned
            // instead.
            case 14:
                ((QueueQueryLambda) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
                return "rule_item";
            // getClass fails fast on a null Boolean; the value is otherwise ignored, and the
            // stored PermissionResult is forwarded to the callback in first.
            case 15:
                ((Boolean) obj).getClass();
                ((Mapper) this.first).invoke((PermissionResult) this.second);
                return Unit.INSTANCE;
            case 16:
                return ((QueueQueryLambda) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 17:
                ((Boolean) obj).getClass();
                // Forwards a new PermissionEvent built from the pending entry's permission and
                // granted flag; the Boolean argument is only null-checked.
                PermissionPending permissionPending = (PermissionPending) this.second;
                ((Mapper) this.first).invoke(new PermissionEvent(permissionPending.permission, permissionPending.granted));
                return Unit.INSTANCE;
            case 18:
                return ((QueueQueryLambda) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 19:
                ((Boolean) obj).getClass();
                // Same as case 17, but emits a TogglePermission from the UI item's permission and
                // enabled flag.
                RemotePermissionUi remotePermissionUi = (RemotePermissionUi) this.second;
                ((Mapper) this.first).invoke(new TogglePermission(remotePermissionUi.permission, remotePermissionUi.enabled));
                return Unit.INSTANCE;
            case 20:
                return ((QueueQueryLambda) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            case 21:
                // D-pad keys from a physical device move focus; the center key shows the keyboard
                KeyEvent focusKeyEvent = ((KeyEventWrapper) obj).event;
                androidx.compose.ui.focus.b focusManager = (androidx.compose.ui.focus.b) this.first;
                InputDevice device = focusKeyEvent.getDevice();
                // Focus is handled only when the device supports source 513, is not virtual unless
                // the event source is 33554433, the event type helper returns 2, and the source is
                // not 257. Anything else returns false.
                if (device != null && device.supportsSource(513) && ((!device.isVirtual() || focusKeyEvent.getSource() == 33554433) && FragmentViewBinding.keyEventType(focusKeyEvent) == 2 && focusKeyEvent.getSource() != 257)) {
                    // Key codes 19, 20, 21 and 22 request focus movement with directions 5, 6, 3
                    // and 4 respectively, and handled is whatever h returns.
                    if (MapChunker.matchesKeyCode(19, focusKeyEvent)) {
                        handled = ((androidx.compose.ui.focus.c) focusManager).h(5, true);
                    } else if (MapChunker.matchesKeyCode(20, focusKeyEvent)) {
                        handled = ((androidx.compose.ui.focus.c) focusManager).h(6, true);
                    } else if (MapChunker.matchesKeyCode(21, focusKeyEvent)) {
                        handled = ((androidx.compose.ui.focus.c) focusManager).h(3, true);
                    } else if (MapChunker.matchesKeyCode(22, focusKeyEvent)) {
                        handled = ((androidx.compose.ui.focus.c) focusManager).h(4, true);
                    } else if (MapChunker.matchesKeyCode(23, focusKeyEvent)) {
                        // Key code 23 counts as handled even when there is no keyboard controller
                        // to show.
                        KeyboardController keyboardController = ((HandleStateHolder) this.second).keyboardController;
                        if (keyboardController != null) {
                            ((DelegatingKeyboardController) keyboardController).show();
                        }
                        handled = true;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            case 22:
                return ((KeyFactory) this.first).invoke(((List) this.second).get(((Number) obj).intValue()));
            default:
                Throwable workCause = (Throwable) obj;
                if (workCause instanceof WorkerStoppedException) {
                    BaseWorker baseWorker = (BaseWorker) this.first;
                    int reason = ((WorkerStoppedException) workCause).a;
                    // stopReason takes the reason only while it still holds -256, so the first
                    // recorded reason is kept. The pending command is cancelled with false whether
                    // or not the cause was a stop.
                    baseWorker.stopReason.compareAndSet(-256, reason);
                }
                ((PendingCommand) this.second).cancel(false);
                return Unit.INSTANCE;
        }
    }
}
