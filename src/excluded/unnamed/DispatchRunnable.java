/*
 * Bundles many small deferred actions into one Runnable type, selected by an integer case id. Each
 * constructor stores the id with two objects, a receiver and a payload; run() switches on the id
 * and casts both objects to the types that branch expects, so the id and both objects must be
 * chosen together. Branches cover lifecycle-gated callbacks, task queues, work cancellation,
 * fragment effects, media session and controller setup, job completion and view updates. Ids 0 to
 * 28 have their own branch; any other id falls to the default branch.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.session.MediaController;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.Lifecycle;
import androidx.media3.session.MediaSessionService;
import androidx.media3.session.legacy.MediaSessionCompat;
import androidx.media3.ui.PlayerView;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;
import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.syvitro.kfandroid.core.mediasession.KaraokePlayer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). It must match the runtime types of receiver and payload, or the
     * casts in that branch throw ClassCastException when the runnable runs.
     */
    public final int caseId;
    public final Object receiver;
    public final Object payload;

    /**
     * Fixes the id to 8, so run() passes the view and rect to RectHelper.applyRect.
     */
    public DispatchRunnable(RectHelper rectHelper, View view, Rect rect) {
        this.caseId = 8;
        this.receiver = view;
        this.payload = rect;
    }

    /**
     * General form: the caller picks the id and must pass objects of the types that id's branch
     * casts to.
     */
    public DispatchRunnable(int caseId, Object receiver, Object payload) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * Fixes the id to 17, so run() simply runs the task.
     */
    public DispatchRunnable(SessionImpl session, ControllerDetails controller, Runnable task) {
        this.caseId = 17;
        this.receiver = session;
        this.payload = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseId = this.caseId;
        // Device volume placed in the case 19 snapshot when the player does not offer command 23.
        int defaultVolume = 0;
        switch (caseId) {
            case 0: {
                LifecycleSource lifecycleOwner = (LifecycleSource) this.receiver;
                SwitchedLambda switchedLambda = (SwitchedLambda) this.payload;
                // Invokes the lambda only when a lifecycle source exists and its current state is
                // at least STARTED; a null source or one in a lower state drops the call without
                // retrying.
                if (lifecycleOwner != null
                        && ((LifecycleTracker) lifecycleOwner.getLifecycle()).currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    switchedLambda.invoke();
                }
                return;
            }
            case 1:
                ContentCaptureHelper.runHandleCallback((androidx.compose.ui.contentcapture.c) this.receiver, (LongSparseArray) this.payload);
                return;
            case 2: {
                TaskQueue taskQueue = (TaskQueue) this.receiver;
                Runnable runnable = (Runnable) this.payload;
                // The finally block calls scheduleNext even when the task throws, so one failing
                // task does not stall the tasks queued behind it; the exception still propagates
                // afterwards.
                try {
                    runnable.run();
                    return;
                } finally {
                    taskQueue.scheduleNext();
                }
            }
            case 3: {
                WorkDatabase workDatabase = (WorkDatabase) this.receiver;
                androidx.work.impl.b workManager = (androidx.work.impl.b) this.payload;
                // Reads a list of work ids through the query helper on the queries' database and
                // cancels each one against the given work manager; an empty list cancels nothing.
                WorkSpecQueries queries = workDatabase.x();
                // Forces a NullPointerException if the database returned no queries object.
                queries.getClass();
                for (String workId : (List<String>) androidx.room.util.a.b(queries.database, true, false, new IndexedFunction(19))) {
                    WorkCancellation.cancel(workManager, workId);
                }
                return;
            }
            case 4: {
                DeferredTask deferredTask = (DeferredTask) this.receiver;
                ResultListener resultListener = (ResultListener) this.payload;
                // The listener is not called here; it is reached only through a DeferredCallback
                // submitted to the task's scheduler, which controls when and on which thread that
                // happens.
                deferredTask.scheduler.submit(new DeferredCallback(0, resultListener, deferredTask));
                return;
            }
            case 5: {
                Iterable listeners = (List) this.receiver;
                TrackerSet trackerSet = (TrackerSet) this.payload;
                // Hands the tracker set's state field to each listener in list order; an empty
                // list does nothing.
                for (TrackerListener listener : (Iterable<TrackerListener>) listeners) {
                    listener.onUpdate(trackerSet.state);
                }
                return;
            }
            case 6: {
                ActionHandler action = (ActionHandler) this.receiver;
                Context context = (Context) this.payload;
                // The action runs first, then ContextActions.apply on the payload context.
                action.invoke();
                ContextActions.apply(context);
                return;
            }
            case 7:
                ((androidx.fragment.app.h) this.receiver).a((androidx.fragment.app.b0) this.payload);
                return;
            case 8:
                RectHelper.applyRect((View) this.receiver, (Rect) this.payload);
                return;
            case 9: {
                androidx.fragment.app.g effectsController = (androidx.fragment.app.g) this.receiver;
                ViewGroup container = (ViewGroup) this.payload;
                // Forces a NullPointerException on a null container before any entry is processed.
                container.getClass();
                // For each entry in the receiver's list c, applies the entry operation's state to
                // the view obtained from its c field within the container; entries whose view is
                // null are skipped.
                for (OperationInfo info : (ArrayList<OperationInfo>) effectsController.c) {
                    androidx.fragment.app.b0 operation = info.operation;
                    View view = operation.c.getView();
                    if (view != null) {
                        operation.a_2.applyState(view, container);
                    }
                }
                return;
            }
            case 10: {
                SerialQueue serialQueue = (SerialQueue) this.receiver;
                Runnable runnable2 = (Runnable) this.payload;
                // Queues the runnable and then drains the queue; if offer reports false,
                // StateChecks.fail is called with a message and nothing is drained.
                if (((ArrayDeque) serialQueue.queue).offer(runnable2)) {
                    serialQueue.drain();
                } else {
                    StateChecks.fail("cannot enqueue any more runnables");
                }
                return;
            }
            case 11:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.receiver, (ArrayList) this.payload);
                return;
            case 12: {
                String str = (String) this.receiver;
                Violation violation = (Violation) this.payload;
                // Logs the violation with the name carried in the receiver string and then throws
                // it, so this branch always ends in an exception on the thread that runs it.
                io.sentry.android.core.o0.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(str), violation);
                throw violation;
            }
            case 13:
                ((EventSink) this.receiver).accept((SinkEvent) this.payload);
                return;
            case 14: {
                JobService jobService = (JobInfoSchedulerService) this.receiver;
                JobParameters parameters = (JobParameters) this.payload;
                int schedulerFlag = JobInfoSchedulerService.a;
                // Passing false to jobFinished tells the platform the job is complete and does not
                // need to be rescheduled.
                jobService.jobFinished(parameters, false);
                return;
            }
            case 15: {
                // Creates a legacy media controller for the session token, stores it in the
                // receiver's field i and registers the receiver's callback with it, both on the
                // framework controller and on the session binder.
                androidx.media3.session.a controllerImpl = (androidx.media3.session.a) this.receiver;
                MediaSessionCompat.Token token = (MediaSessionCompat.Token) this.payload;
                Context context = controllerImpl.a;
                LegacyMediaController legacyController = new LegacyMediaController(context, token);
                controllerImpl.i = legacyController;
                ControllerCallback callback = controllerImpl.e;
                Handler handler = controllerImpl.b.h;
                // Set.add returns false for a callback already in the set, so a repeat
                // registration only logs a warning and touches nothing else.
                if (((Set) legacyController.callbacks).add(callback)) {
                    if (handler == null) {
                        // With no handler supplied, new Handler() binds to the looper of the
                        // thread running this branch.
                        handler = new Handler();
                    }
                    callback.setHandler(handler);
                    androidx.media3.session.legacy.a legacyImpl = (androidx.media3.session.legacy.a) legacyController.impl;
                    MediaController frameworkController = legacyImpl.a;
                    FrameworkCallbackStub frameworkCallback = callback.frameworkCallback;
                    frameworkCallback.getClass();
                    frameworkController.registerCallback(frameworkCallback, handler);
                    // Under the legacy impl's lock: if no session binder is available yet, the
                    // callback is kept in list c with its extra callback cleared; otherwise it
                    // gets an ExtraCallbackStub, recorded in map d and registered with the binder.
                    synchronized (legacyImpl.b) {
                        SessionBinder sessionBinder = legacyImpl.e.b();
                        if (sessionBinder == null) {
                            callback.extraCallback = null;
                            legacyImpl.c.add(callback);
                        } else {
                            ExtraCallbackStub extraCallback = new ExtraCallbackStub(callback);
                            legacyImpl.d.put(callback, extraCallback);
                            callback.extraCallback = extraCallback;
                            try {
                                sessionBinder.registerCallbackListener(extraCallback);
                                // Message 13 is posted only after the binder has accepted the
                                // listener.
                                callback.postMessage(13, null, null);
                            } catch (RemoteException | SecurityException error) {
                                io.sentry.android.core.o0.e("MediaControllerCompat", "Dead object in registerCallback.", error);
                            }
                        }
                    }
                    return;
                }
                io.sentry.android.core.o0.q("MediaControllerCompat", "the callback has already been registered");
                return;
            }
            case 16: {
                ListenerHolder holder = (ListenerHolder) this.receiver;
                ListenerEvent event = (ListenerEvent) this.payload;
                // Delivers the event only while the holder has not been released; a released
                // holder silently drops it.
                if (!holder.released) {
                    event.invoke(holder);
                }
                return;
            }
            case 17: {
                SessionImpl session = (SessionImpl) this.receiver;
                Runnable task = (Runnable) this.payload;
                session.getClass();
                task.run();
                return;
            }
            case 18: {
                SessionImpl session = (SessionImpl) this.receiver;
                ((com.google.common.util.concurrent.c) this.payload).l(session.buildResult());
                return;
            }
            case 19: {
                // Installs a new player: stores it on the session, attaches a PlayerListener,
                // tells the legacy dispatcher, activates the session, then builds a PlayerState
                // snapshot and updates the available commands.
                SessionImpl session = (SessionImpl) this.receiver;
                WrappedPlayer player = (WrappedPlayer) this.payload;
                LegacyStub legacyStub = session.legacyStub;
                session.player = player;
                PlayerListener playerListener = new PlayerListener(session, player);
                player.addListener(playerListener);
                session.playerListener = playerListener;
                // A RemoteException from the dispatcher is logged, not rethrown, so the session is
                // still activated and the snapshot still built.
                try {
                    legacyStub.dispatcher.onPlayerChanged(0, player);
                } catch (RemoteException remoteError) {
                    MediaLog.error("MediaSessionImpl", "Exception in using media1 API", remoteError);
                }
                ((SessionCompatImpl) legacyStub.sessionCompat.impl).session.setActive(true);
                Object defaultState = PlayerState.DEFAULT;
                player.getPlayerError();
                SessionPosition sessionPosition = player.getSessionPosition();
                PositionSnapshot oldPosition = player.getPosition();
                PositionSnapshot newPosition = player.getPosition();
                PlaybackSettings playbackSettings = player.getPlaybackSettings();
                player.getRepeatMode();
                player.getShuffleMode();
                VideoDimensions videoDimensions = player.getVideoDimensions();
                TimelineData timeline = player.getTimeline();
                // Each optional value is read only when its command number is available and is
                // otherwise replaced by a fixed default: 18 playlist metadata, 22 volume (1.0), 21
                // audio settings, 28 cues, 23 device volume (0), 30 tracks.
                MetadataBundle playlistMetadata = player.isCommandAvailable(18) ? player.getPlaylistMetadata() : MetadataBundle.EMPTY;
                float volume;
                if (player.isCommandAvailable(22)) {
                    // Volume is read straight from the delegate's audio state, after the wrapper's
                    // thread check and the delegate's own check.
                    player.verifyThread();
                    KaraokePlayer karaokePlayer = player.delegate;
                    karaokePlayer.verifyApplicationThread();
                    volume = karaokePlayer.audioState.volume;
                } else {
                    volume = 1.0F;
                }
                AudioSettings audioSettings = player.isCommandAvailable(21) ? player.getAudioSettings() : AudioSettings.DEFAULT;
                CueSet cues = player.isCommandAvailable(28) ? player.getCues() : CueSet.EMPTY;
                DeviceDetails deviceDetails = player.getDeviceDetails();
                int deviceVolume = player.isCommandAvailable(23) ? player.getDeviceVolume() : defaultVolume;
                player.isDeviceMuted();
                boolean playWhenReady = player.getPlayWhenReady();
                player.getSuppressionReason();
                int playbackState = player.getPlaybackState();
                boolean isPlaying = player.isPlaying();
                player.isLoading();
                MetadataBundle metadata = player.getMetadata();
                long seekBackIncrement = player.getSeekBackIncrement();
                long seekForwardIncrement = player.getSeekForwardIncrement();
                player.verifyThread();
                // The seek-to-previous limit is also taken from the delegate rather than the
                // wrapper, after a thread check.
                long seekToPreviousLimit = player.delegate.getSeekToPreviousLimit();
                TrackSet tracks = player.isCommandAvailable(30) ? player.getTracks() : TrackSet.EMPTY;
                TrackSelectionConfig trackSelection = player.getTrackSelectionConfig();
                session.playerState = new PlayerState(null, 0, sessionPosition, oldPosition, newPosition, 0, playbackSettings, 0, false,
                        videoDimensions, timeline, 0, playlistMetadata, volume, audioSettings, cues, deviceDetails, deviceVolume, false,
                        playWhenReady, 1, 0, playbackState, isPlaying, false, metadata, seekBackIncrement, seekForwardIncrement,
                        seekToPreviousLimit, tracks, trackSelection);
                // Runs last, once playerState already holds the new snapshot.
                session.updateCommands(player.getAvailableCommands());
                return;
            }
            case 20: {
                // Reports a custom command's outcome to the ResultReceiver as its result code and
                // extras.
                PendingResult pendingResult = (PendingResult) this.receiver;
                ResultReceiver resultReceiver = (ResultReceiver) this.payload;
                CommandResult result;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    result = (CommandResult) pendingResult.value;
                    CloseableUtil.checkNotNull(result, "SessionResult must not be null");
                } catch (CancellationException cancelled) {
                    MediaLog.warn("MediaSessionLegacyStub", "Custom command cancelled", cancelled);
                    result = new CommandResult(1);
                } catch (ExecutionException | InterruptedException failure) {
                    MediaLog.warn("MediaSessionLegacyStub", "Custom command failed", failure);
                    result = new CommandResult(-1);
                }
                resultReceiver.send(result.resultCode, result.extras);
                return;
            }
            case 21: {
                SessionImpl session = (SessionImpl) this.receiver;
                Intent intent = (Intent) this.payload;
                int serviceFlag = MediaSessionService.o;
                // If no controller is currently being served, builds ControllerDetails for the
                // package of the intent's component, or for the fixed service package name when
                // the intent names no component, with -1 in both numeric user fields.
                ControllerDetails controller = session.getCurrentController();
                if (controller == null) {
                    ComponentName componentName = intent.getComponent();
                    String packageName = componentName != null ? componentName.getPackageName()
                            : "androidx.media3.session.MediaSessionService";
                    RemoteUser remoteUser = new RemoteUser(packageName, -1, -1);
                    Bundle bundle = Bundle.EMPTY;
                    controller = new ControllerDetails(remoteUser, 1008000300, 7, false, null, bundle);
                }
                // An intent the session does not handle is only logged at info level.
                if (!session.handleMediaButtonIntent(controller, intent)) {
                    MediaLog.info("MSessionService", "Ignored unrecognized media button intent.");
                }
                return;
            }
            case 22: {
                ServiceBinderStub binderStub = (ServiceBinderStub) this.receiver;
                IInterface iInterface = (ControllerCallbackBinder) this.payload;
                RootScope rootScope = binderStub.rootScope;
                // Looks up the controller bound to the callback binder and removes it; an unknown
                // binder is ignored.
                ControllerDetails controller = rootScope.findController(iInterface.asBinder());
                if (controller != null) {
                    rootScope.removeController(controller);
                }
                return;
            }
            case 23:
                ((ServiceBinderStub) this.receiver).rootScope.connectController((ControllerDetails) this.payload);
                return;
            case 24:
                ((kotlinx.coroutines.selects.b) this.receiver).i((RendezvousCoroutine) this.payload, UnitValue.INSTANCE);
                return;
            case 25: {
                PlayerView playerView = (PlayerView) this.receiver;
                Bitmap bitmap = (Bitmap) this.payload;
                int viewFlag = PlayerView.N;
                playerView.d(bitmap);
                return;
            }
            case 26: {
                WorkProcessor processor = (WorkProcessor) this.receiver;
                WorkIdentifier workId = (WorkIdentifier) this.payload;
                // Holds the processor's lock while calling onExecuted with the work id and false
                // on each listener, in list order.
                synchronized (processor.lock) {
                    for (CompletionListener listener : (ArrayList<CompletionListener>) processor.listeners) {
                        listener.onExecuted(workId, false);
                    }
                }
                return;
            }
            case 27:
                ((SongMapper2) this.receiver).applyTypeface((Typeface) this.payload);
                return;
            case 28:
                // Passes the receiver and the window layout info to the wrapper's static a.
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.receiver, (WindowLayoutInfo) this.payload);
                return;
            default: {
                // Reached by id 29 and by any id outside 0 to 28: removes the payload from both
                // collections b and c of the receiver.
                androidx.fragment.app.c0 effectsState = (androidx.fragment.app.c0) this.receiver;
                androidx.fragment.app.b0 operation = (androidx.fragment.app.b0) this.payload;
                effectsState.b.remove(operation);
                effectsState.c.remove(operation);
                return;
            }
        }
    }
}
