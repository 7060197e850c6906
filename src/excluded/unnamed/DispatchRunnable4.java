/*
 * Packs nine kinds of deferred task into one Runnable. The kind field picks a branch in run, and
 * the four untyped argument slots are cast back to the types that branch expects. Kinds 0 to 7
 * work with controllers, connections, queues and a media session. Kind 8 runs a traced block and
 * posts its outcome, and every other kind cancels and reschedules work. Each constructor fixes the
 * kind and the slot order its branch reads, so a slot mismatch shows up only at run time as a
 * ClassCastException. Any throwable raised inside run leaves it unchanged, checked ones included.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.Trace;

import androidx.media3.session.legacy.MediaDescriptionCompat;
import androidx.media3.session.legacy.MediaSessionCompat$QueueItem;
import androidx.work.impl.WorkDatabase;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable4 implements Runnable {
    /**
     * Selects the branch in run: values 0 to 8 have their own cases, and any other value takes the
     * default rescheduling branch.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind, so a constructor and its matching case must agree
     * on which object sits in which slot.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Builds a kind 8 task: label names the trace section, block is the code to run, and state and
     * completer receive the outcome.
     */
    public DispatchRunnable4(Tracer tracer, String label, NoArgFunction block, StateLiveData state, androidx.concurrent.futures.b completer) {
        this.kind = 8;
        this.arg0 = label;
        this.arg1 = block;
        this.arg2 = state;
        this.arg3 = completer;
    }

    /**
     * General constructor for kinds that have no typed constructor; the caller must place the
     * objects in the slot order that the chosen case casts them from.
     */
    public DispatchRunnable4(final int kind, final Object o, final Object o2, final Object o3, final Object o4) {
        this.kind = kind;
        this.arg0 = o;
        this.arg1 = o2;
        this.arg2 = o3;
        this.arg3 = o4;
    }

    /**
     * Builds a kind 1 task that passes id, extras and snapshot on to the handler's executor.
     */
    public DispatchRunnable4(ConnectionHandler handler, SessionEntry entry, String id, Bundle extras, ValueSnapshot snapshot) {
        this.kind = 1;
        this.arg0 = handler;
        this.arg1 = id;
        this.arg2 = extras;
        this.arg3 = snapshot;
    }

    /**
     * Builds a kind 0 task; command goes to arg3 and skipped to arg2, the same slots case 0 reads
     * them from.
     */
    public DispatchRunnable4(ControllerRegistry registry, AtomicBoolean cancelled, PendingCommand command, AtomicBoolean skipped) {
        this.kind = 0;
        this.arg0 = registry;
        this.arg1 = cancelled;
        this.arg3 = command;
        this.arg2 = skipped;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    ControllerRegistry registry = (ControllerRegistry) this.arg0;
                    AtomicBoolean cancelled = (AtomicBoolean) this.arg1;
                    PendingCommand command = (PendingCommand) this.arg3;
                    AtomicBoolean skipped = (AtomicBoolean) this.arg2;
                    // Holding registry.lock makes the cancellation check and the processing one
                    // step with respect to other code that locks it, so a command cancelled before
                    // the lock is taken is never processed and is marked skipped instead.
                    synchronized (registry.lock) {
                        if (!cancelled.get()) {
                            registry.process(command);
                        } else {
                            skipped.set(true);
                        }
                    }
                    return;
                }
                case 1: {
                    ConnectionHandler handler = (ConnectionHandler) this.arg0;
                    String id = (String) this.arg1;
                    Bundle extras = (Bundle) this.arg2;
                    ValueSnapshot snapshot = (ValueSnapshot) this.arg3;
                    // The delivery itself runs later on the handler's executor, not on the thread
                    // running this task.
                    handler.executor.execute(new DeliveryTask(handler, snapshot, id, extras));
                    return;
                }
                case 2: {
                    ConnectionHandler handler = (ConnectionHandler) this.arg0;
                    BaseFuture future = (ControllerFuture) this.arg1;
                    ConnectionRequest request = (ConnectionRequest) this.arg2;
                    SessionEntry entry = (SessionEntry) this.arg3;
                    try {
                        // A zero timeout means the future must already be complete; one still
                        // pending throws TimeoutException and is handled like a failed connection.
                        ValueSnapshot snapshot = (ValueSnapshot) future.get(0L, TimeUnit.MILLISECONDS);
                        // The request target is updated only while the entry is still registered
                        // with the handler; the snapshot connects either way.
                        if (handler.isRegistered(entry)) {
                            request.target.update(request.token, false);
                        }
                        snapshot.connect(request);
                    } catch (CancellationException | ExecutionException | InterruptedException | TimeoutException e) {
                        // Any failure to get the snapshot drops the entry from the pending set
                        // instead of connecting.
                        handler.pendingEntries.remove(entry);
                    }
                    return;
                }
                case 3: {
                    QueueUpdater updater = (QueueUpdater) this.arg0;
                    AtomicInteger loaded = (AtomicInteger) this.arg1;
                    ArrayList items = (ArrayList) this.arg2;
                    ArrayList bitmapFutures = (ArrayList) this.arg3;
                    // Builds the queue only once every bitmap request has finished.
                    if (loaded.incrementAndGet() == items.size()) {
                        // Reaching this line means the counter has hit items.size(); with 3 items
                        // the runs count 1, 2, 3, and only the third run builds the list.
                        ArrayList list = new ArrayList<>();
                        // Pairs each bitmap future with the item at the same index, so items must
                        // have at least as many entries as bitmapFutures.
                        for (int index = 0; index < bitmapFutures.size(); index++) {
                            PendingFuture bitmapFuture = (PendingFuture) bitmapFutures.get(index);
                            Bitmap bitmap;
                            // A null future, or one that was cancelled or failed, yields a null
                            // bitmap, so that item is still queued, only without a bitmap.
                            if (bitmapFuture != null) {
                                try {
                                    bitmap = (Bitmap) FutureUtil.getDone(bitmapFuture);
                                } catch (CancellationException | ExecutionException e) {
                                    LogUtil.warnWithError("MediaSessionLegacyStub", "Failed to get bitmap", e);
                                    bitmap = null;
                                }
                            } else {
                                bitmap = null;
                            }
                            MediaDescriptionCompat description = MediaConversions.toDescription((MediaItemData) items.get(index), bitmap);
                            long queueId = index == -1 ? -1L : index;
                            // The queue id is the item's position in the list.
                            list.add(new MediaSessionCompat$QueueItem(null, description, queueId));
                        }
                        ((LegacyStub) updater.owner).sessionCompat.setQueue(list);
                    }
                    return;
                }
                case 4: {
                    ControllerSession session = (ControllerSession) this.arg0;
                    AtomicReference result = (AtomicReference) this.arg1;
                    ControllerInfo controller = (ControllerInfo) this.arg2;
                    ConditionFlag condition = (ConditionFlag) this.arg3;
                    // The result is stored before the condition opens, so a thread woken by
                    // notifyAll reads the connect result and not an empty reference.
                    result.set(session.callback.onConnect(controller));
                    synchronized (condition) {
                        // Only the first opener sets the flag and wakes the waiters; a condition
                        // that is already open is left alone.
                        if (!condition.opened) {
                            condition.opened = true;
                            condition.notifyAll();
                        }
                    }
                    return;
                }
                case 5: {
                    SessionStub stub = (SessionStub) this.arg0;
                    ControllerInfo controller = (ControllerInfo) this.arg1;
                    MediaSessionCore session = (MediaSessionCore) this.arg2;
                    ControllerCallbackStub callback = (ControllerCallbackStub) this.arg3;
                    ControllerRegistry registry = stub.connectedControllers;
                    // This stays false until onConnected succeeds, and every early return or
                    // RemoteException below leaves it false, so the finally block disconnects the
                    // callback.
                    boolean connected = false;
                    try {
                        // The controller leaves the pending set first, whether or not the
                        // connection goes ahead.
                        stub.pendingControllers.remove(controller);
                        if (session.isReleased()) {
                            return;
                        }
                        ControllerCallback controllerCallback = (ControllerCallback) controller.callbackHolder;
                        CloseableUtil.checkNotNull(controllerCallback);
                        IBinder binder = controllerCallback.callback.asBinder();
                        ConnectionResult result = session.onConnect(controller);
                        // A repeated request is only logged, and addController is still called
                        // with the new commands.
                        if (registry.isConnected(controller)) {
                            LogUtil.warn("MediaSessionStub",
                                    "Controller " + controller + " has sent connection request multiple times");
                        }
                        registry.addController(binder, controller, result.sessionCommands, result.playerCommands);
                        SequencedFutureManager manager = registry.getSequencedFutureManager(controller);
                        // If the registry has no manager for this controller, the request is
                        // ignored and the finally block disconnects the callback.
                        if (manager == null) {
                            LogUtil.warn("MediaSessionStub",
                                    "Ignoring connection request from unknown controller info");
                            return;
                        }
                        PlayerWrapper player = session.player;
                        CommandSet playerCommands = session.playerCommands;
                        PlayerCommandSet availablePlayerCommands = result.playerCommands;
                        CommandSet filteredCommands = stub.filterCommands(playerCommands);
                        MediaSession.Token token = ((LegacySessionImpl) session.legacyStub.sessionCompat.impl).tokenHolder.token;
                        ImmutableList customLayout;
                        ImmutableList commandButtons;
                        // A null layout or null buttons from the connect result fall back to the
                        // session defaults.
                        ConnectionState state = new ConnectionState(1008000300, 5, stub, null,
                                (customLayout = result.customLayout) == null ? session.defaultLayout : customLayout,
                                (commandButtons = result.commandButtons) == null ? session.defaultButtons : commandButtons,
                                session.sessionActivity, result.sessionCommands, availablePlayerCommands, player.snapshot(),
                                session.sessionToken.tokenImpl.getExtras(), session.sessionExtras, filteredCommands, token);
                        // Checked again because the session can be released while onConnect runs
                        // or the state is built; returning here also disconnects the callback.
                        if (session.isReleased()) {
                            return;
                        }
                        try {
                            // Each connect reply takes the controller's next sequence number from
                            // its manager.
                            int sequenceNumber = manager.obtainNextSequenceNumber();
                            Bundle bundle;
                            // A local callback gets the state object itself, wrapped in a binder
                            // under BINDER_KEY; any other callback gets the state flattened into a
                            // bundle for the controller's version.
                            if (callback instanceof LocalControllerCallback) {
                                bundle = new Bundle();
                                bundle.putBinder(ConnectionState.BINDER_KEY, new ConnectionStateBinder(state));
                            } else {
                                bundle = state.toBundle(controller.version);
                            }
                            callback.onConnected(sequenceNumber, bundle);
                            connected = true;
                        } catch (RemoteException e) {
                            // The controller is gone; it is disconnected below.
                        }
                        if (connected) {
                            if (!session.notifyOnConnect || !MediaSessionCore.isTrusted(controller)) {
                                session.callbackHandler.getClass();
                            }
                        }
                    } finally {
                        if (!connected) {
                            ConnectionUtil.disconnect(callback);
                        }
                    }
                    return;
                }
                case 6: {
                    MediaSessionCore session = (MediaSessionCore) this.arg0;
                    BaseFuture future = (com.google.common.util.concurrent.c) this.arg1;
                    ValueConsumer consumer = (ValueConsumer) this.arg2;
                    PendingFuture value = (PendingFuture) this.arg3;
                    // A released session completes the future with null and never calls the
                    // consumer.
                    if (session.isReleased()) {
                        future.set(null);
                    } else {
                        try {
                            consumer.accept(value);
                            future.set(null);
                        } catch (Throwable e) {
                            future.setException(e);
                        }
                    }
                    return;
                }
                case 7: {
                    MediaSessionCore session = (MediaSessionCore) this.arg0;
                    PlayerTask task = (PlayerTask) this.arg1;
                    ControllerInfo controller = (ControllerInfo) this.arg2;
                    List commands = (List) this.arg3;
                    // Player tasks are dropped silently once the session is released.
                    if (!session.isReleased()) {
                        task.execute(session.player, controller, commands);
                    }
                    return;
                }
                case 8: {
                    String label = (String) this.arg0;
                    NoArgFunction block = (NoArgFunction) this.arg1;
                    StateLiveData state = (StateLiveData) this.arg2;
                    androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) this.arg3;
                    // Read once, so beginSection and endSection stay paired even if tracing is
                    // switched on or off while the block runs.
                    boolean tracing = TraceUtil.isEnabled();
                    try {
                        if (tracing) {
                            Trace.beginSection(TraceUtil.sectionName(label));
                        }
                        try {
                            // SUCCESS is posted only if invoke returns normally; any throwable is
                            // posted as a FailureState that wraps it.
                            block.invoke();
                            SuccessState success = OperationStates.SUCCESS;
                            state.postValue(success);
                            completer.a(success);
                        } catch (Throwable e) {
                            state.postValue(new FailureState(e));
                            completer.b(e);
                        }
                    } finally {
                        if (tracing) {
                            Trace.endSection();
                        }
                    }
                    return;
                }
                default: {
                    List schedulers = (List) this.arg0;
                    WorkId workId = (WorkId) this.arg1;
                    WorkConfig config = (WorkConfig) this.arg2;
                    WorkDatabase database = (WorkDatabase) this.arg3;
                    // Every scheduler first cancels the work id, and then the work is scheduled
                    // again across the same list with the given config and database.
                    for (Scheduler scheduler : (List<Scheduler>) schedulers) {
                        scheduler.cancel(workId.id);
                    }
                    SchedulerUtil.schedule(config, database, schedulers);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from the callees unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws the given throwable unchanged: the generic cast to T is erased, so checked exceptions
     * pass through run without being declared or wrapped. The return type exists only so callers
     * can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
