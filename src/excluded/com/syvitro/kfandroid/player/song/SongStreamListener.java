package com.syvitro.kfandroid.player.song;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem;
import com.syvitro.kfandroid.data.model.queue.QueueSongItem;
import com.syvitro.kfengine.KFEKaraokeListener;

import kotlinx.coroutines.d;

import unnamed.CoroutineLauncher;
import unnamed.CoroutineScopeFactory;
import unnamed.DefaultDispatchers;
import unnamed.DispatcherContext;
import unnamed.Dispatchers;
import unnamed.LogSetup;
import unnamed.LogUtils;
import unnamed.PlaybackController;
import unnamed.ScopeResolver;

/**
 * Forwards karaoke streaming callbacks from the engine to the song manager.
 */
public final class SongStreamListener implements KFEKaraokeListener {
    public final PlayerSongManagerImpl manager;

    public SongStreamListener(PlayerSongManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final void onStreamingComplete() {
        PlayerSongManagerImpl songManager = this.manager;
        CoroutineLauncher.launch(CoroutineScopeFactory.create(songManager.coroutineContext), null, null, new PlayerSongManagerImpl$setSongListener$1$onStreamingComplete$1(songManager, null), 3);
    }

    @Override
    public final void onStreamingRequest(int currentItem, int fetchSize, boolean fetch) {
        CompositeLogger logger = LogSetup.timberAndReporterLogger;
        logger.tag = "SONG_SCOPE_LOG";
        LogUtils.log(logger, ScopeResolver.buildPairMessage(currentItem, fetchSize, "streaming request : item=", " request=", " update=").append(fetch).toString());
        PlayerSongManagerImpl songManager = this.manager;
        PlaybackController engine = songManager.playbackController;
        AbstractQueueItem abstractQueueItem = engine.currentItem;
        QueueSongItem queueSongItem = abstractQueueItem instanceof QueueSongItem ? (QueueSongItem) abstractQueueItem : null;
        // Streaming requests are ignored unless the current queue item is a song.
        if (queueSongItem == null) {
            return;
        }
        // Any streaming job still running is cancelled before the new one starts, so at most one
        // fetch writes to the engine at a time.
        d previousJob = engine.streamingJob;
        if (previousJob != null) {
            previousJob.j(null);
        }
        DispatcherContext defaultDispatcher = DefaultDispatchers.dispatcher;
        // The new fetch runs on the IO dispatcher. The job is stored so the next request can
        // cancel it.
        engine.streamingJob = CoroutineLauncher.launch(CoroutineScopeFactory.create(Dispatchers.io), null, null, new PlayerSongManagerImpl$streamKaraokeKit$1$1(songManager, queueSongItem, fetch, currentItem, fetchSize, null), 3);
    }
}
