/*
 * Builds the flows a playback screen displays and handles its play controls. The constructor
 * derives the queue, progress, duration and featured-song flows from the queue manager, player,
 * network monitor, session and playing-item source. It also starts one featured-songs load and
 * ties the overlay flow to the engine for as long as the view model scope lives. toggleNext runs
 * as a coroutine, while togglePlayPause acts synchronously on the current play state.
 */
package com.syvitro.kfandroid.presentation.viewmodel.player;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.song.SongManager;
import com.syvitro.kfandroid.core.engine.PlayerOverlayEnum;
import com.syvitro.kfandroid.data.model.engine.EngineState;
import com.syvitro.kfandroid.player.PlayerManagerImpl;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.syvitro.kfandroid.engine.EngineManager;
import com.syvitro.kfandroid.presentation.viewmodel.songs.CatalogViewModelContentKt;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.FlowProvider;
import unnamed.LogSetup;
import unnamed.LogUtils;
import unnamed.PlayerManager;
import unnamed.TimeEvent;

public final class PlaybackViewModel extends ViewModel {

    // region Properties
    public final SessionManager session;
    public final EngineManager engine;
    public final PlayerManager player;
    public final SongManager songRepo;

    public Job loadJob;
    //region Flows
    public final StateFlow queueFlow;
    public final MutableStateFlow engineState;
    public final Flow queueSource;
    public final Flow progress;
    public final Flow duration;
    public final MutableStateFlow volume;
    public final MutableStateFlow featuredSongs;
    public final Flow featuredFlow;
    // The part of the screen the player controls cover; the engine keeps its drawing out of it.
    public final MutableStateFlow overlay = StateFlowKt.MutableStateFlow(PlayerOverlayEnum.NONE);
    //endregion
    // endregion

    public PlaybackViewModel(
            SessionManager session,
            QueueManager queue,
            SongManager songs,
            PlayerManager player,
            EngineManager engine,
            FlowProvider playingItemSource,
            NetworkStateMonitor networkMonitor
    ) {
        super();
        this.session = session;
        this.songRepo = songs;
        this.player = player;
        this.engine = engine;

        // While a subscriber is present, the queue state is collected in the view model scope.
        // After the last subscriber leaves, collection goes on for 5000 ms, so a screen recreated
        // within five seconds gets the cached value without restarting upstream. The replayed
        // value never expires, and the value is null before the first emission.
        this.queueFlow = FlowKt.stateIn(queue.getQueueState(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), null);
        // The player must be a PlayerManagerImpl, or this cast throws ClassCastException.
        PlayerManagerImpl playerImpl = (PlayerManagerImpl) player;
        engineState = playerImpl.getPlayStateFlow();
        // planOneChanges turns the session flow into the Boolean flow that both combines below
        // read.
        Flow sessionFlow = CatalogViewModelContentKt.planOneChanges(session.getSessionFlow());
        // A new value from any of the five sources, the player state included, rebuilds the
        // entries through buildQueueEntries. As with any combine, nothing is emitted until each
        // source has produced a value.
        this.queueSource = FlowKt.combine(queue.getFlowableQueue(), playerImpl.getStateFlow(), networkMonitor.connected, sessionFlow, playingItemSource.observe(), (items, playIndex, connected, subscribed, playing, continuation) -> PlaybackViewModelQueueKt.buildQueueEntries((java.util.List) items, (Boolean) connected, (Boolean) subscribed, playing));
        // Progress and duration are the playing and total times of the player's time events.
        progress = FlowKt.map(playerImpl.getPlaybackInfoFlow(), (time, continuation) -> time == null ? null : time.playingTime);
        // A null time event maps to null rather than throwing, so both progress and duration can
        // emit null.
        duration = FlowKt.map(playerImpl.getPlaybackInfoFlow(), (time, continuation) -> time == null ? null : time.totalTime);
        volume = playerImpl.getTrackFlow();
        // featuredSongs starts as an empty list. featuredFlow recomputes the shown list through
        // featuredSongs whenever the raw list or the session flag changes.
        this.featuredSongs = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.featuredFlow = FlowKt.combine(this.featuredSongs, sessionFlow, (list, flag, continuation) -> PlaybackViewModelFeaturedSongsKt.featuredSongs(this, (java.util.List) list, (Boolean) flag));
        // Cancel any earlier featured load before starting a new one
        Job job = this.loadJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        // The job is kept in loadJob; loadFeatured receives this view model and runs in its scope.
        this.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PlaybackViewModelLoadFeaturedKt.loadFeatured(this, continuation));
        // Each overlay change is handed to the engine as its rules for the covered area.
        FlowKt.launchIn(FlowKt.onEach(this.overlay, (value, continuation) -> {
            // The first value collected is the current one, PlayerOverlayEnum.NONE unless it was
            // set earlier, so the engine gets rules as soon as collection starts. Collection ends
            // with the view model scope.
            engine.setEngineRules((PlayerOverlayEnum) value);
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(this));
    }



    // region View Functions ----------------------------------------------------------------------

        public final void toggleNext() {
            // Returns at once; PlaybackViewModelToggleNextKt.toggleNext does the work in the view
            // model scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PlaybackViewModelToggleNextKt.toggleNext(this, continuation));
        }

        public final void togglePlayPause() {
            PlayerManagerImpl playerImpl = (PlayerManagerImpl) this.player;
            playerImpl.getClass();
            CompositeLogger logger = LogSetup.timberAndReporterLogger;
            logger.getClass();
            // The tag is set on the shared logger object itself, so it stays PLAYER_SCOPE for
            // later users of that logger.
            logger.tag = "PLAYER_SCOPE";
            MutableStateFlow playStateFlow = playerImpl.getPlayStateFlow();
            LogUtils.log(logger, "toggle play or pause value:" + ((EngineState) playStateFlow.getValue()).name());
            // Playing pauses and Paused or Ready plays; any other state leaves the player
            // untouched.
            if (playStateFlow.getValue() == EngineState.Playing) {
                playerImpl.pause();
            } else {
                if (CollectionsKt.listOf(new EngineState[]{EngineState.Paused, EngineState.Ready}).contains(playStateFlow.getValue())) {
                    playerImpl.play();

                }
            }
        }

    //endregion
}
