package com.syvitro.kfandroid.presentation.viewmodel.player;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;
import com.syvitro.kfandroid.core.song.SongManager;
import com.syvitro.kfandroid.data.model.engine.EngineState;
import com.syvitro.kfandroid.player.PlayerManagerImpl;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.d;
import kotlinx.coroutines.flow.n;
import kotlinx.coroutines.flow.s;

import unnamed.ChannelFactory;
import unnamed.CombinedFlow;
import unnamed.CoroutineLauncher;
import unnamed.DerivedFlow;
import unnamed.FeaturedSource;
import unnamed.FlowSource;
import unnamed.Job;
import unnamed.LogSetup;
import unnamed.LogUtils;
import unnamed.MappedFlow;
import unnamed.MutableStateFlowFactory;
import unnamed.ObservableState;
import unnamed.QuizSource2;
import unnamed.RemoteSettings;
import unnamed.SharedFlows;
import unnamed.ViewModel;
import unnamed.ViewModelKt;

/**
 * Builds the playback screen's flows from the queue, player, network, session and featured songs,
 * and forwards playback controls.
 */
public final class PlaybackViewModel extends ViewModel {

    // region Properties
    public final SessionManager session;
    public final RemoteSettings engine;
    public final QuizSource2 player;
    public final SongManager songRepo;

    public Job loadJob;
    //region Flows
    public final ObservableState queueFlow;
    public final s engineState;
    public final CombinedFlow queueSource;
    public final DerivedFlow progress;
    public final s duration;
    public final s volume;
    public final s featuredSongs;
    public final n featuredFlow;
    //endregion
    // endregion

    public PlaybackViewModel(
            SessionManager session,
            QueueManager queue,
            SongManager songs,
            QuizSource2 player,
            RemoteSettings engine,
            FeaturedSource featuredSource,
            NetworkStateMonitor networkMonitor
    ) {
        super();
        this.session = session;
        this.songRepo = songs;
        this.player = player;
        this.engine = engine;

        // The queue is shared while subscribed and starts with no value, so observers can see null
        // before the first emission.
        this.queueFlow = d.i(queue.queueStateView, ViewModelKt.getViewModelScope(this), SharedFlows.sharedDefaultTextWhileSubscribed, null);
        PlayerManagerImpl playerImpl = (PlayerManagerImpl) player;
        engineState = playerImpl.playState;
        // The session flow is mapped once and reused by both the queue and the featured flows, so
        // both see the same session values.
        MappedFlow sessionFlow = new MappedFlow(session.sessionHolder, 7);
        // The queue view is recomputed whenever any of the five sources emits; the lambda receives
        // them in this array order, so reordering sources breaks it.
        this.queueSource = new CombinedFlow(7, new FlowSource[]{queue.queueFlowable, playerImpl.playIndex, networkMonitor.connected, sessionFlow, featuredSource.observe()}, new PlaybackViewModel$queue$1(null));
        progress = new DerivedFlow(playerImpl.progressFlow, 1);
        duration = playerImpl.durationFlow;
        volume = playerImpl.volumeFlow;
        // Featured songs start empty until the load below fills them.
        this.featuredSongs = MutableStateFlowFactory.create(EmptyList.INSTANCE);
        // Featured songs are paired with the session, so the list shown changes when the session
        // changes.
        this.featuredFlow = new n(this.featuredSongs, sessionFlow, new PlaybackViewModel$featuredSongs$1(3, null));
        // Cancel any earlier featured load before starting a new one
        kotlinx.coroutines.d job = this.loadJob;
        // In the constructor loadJob is always still null, so this check only matters if the load
        // is ever restarted elsewhere.
        if (job != null) {
            job.j(null);
        }
        this.loadJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PlaybackViewModel$loadFeatured$1(this, null), 3);
    }



    // region View Functions ----------------------------------------------------------------------

        public final void toggleNext() {
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new PlaybackViewModel$toggleNext$1(this, null), 3);
        }

        public final void togglePlayPause() {
            PlayerManagerImpl playerImpl = (PlayerManagerImpl) this.player;
            playerImpl.getClass();
            CompositeLogger logger = LogSetup.timberAndReporterLogger;
            logger.getClass();
            // The tag is set on the shared logger, so it also applies to other users of that
            // logger.
            logger.tag = "PLAYER_SCOPE";
            s playStateFlow = playerImpl.playState;
            LogUtils.log(logger, "toggle play or pause value:" + ((EngineState) playStateFlow.getValue()).name());
            // Playing pauses; Paused or Ready plays; any other state, such as loading or an error,
            // makes the toggle do nothing.
            if (playStateFlow.getValue() == EngineState.Playing) {
                playerImpl.pause();
            } else {
                if (ChannelFactory.listOf(new EngineState[]{EngineState.Paused, EngineState.Ready}).contains(playStateFlow.getValue())) {
                    playerImpl.play();

                }
            }
        }

    //endregion
}
