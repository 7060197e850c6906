/*
 * Passes engine streaming callbacks to the song manager. For each streaming request it cancels the
 * playback controller's previous streaming job and stores the newly launched one, so the
 * controller tracks one job at a time. Requests that arrive while the current queue item is not a
 * song are ignored.
 */
package com.syvitro.kfandroid.player.song;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem;
import com.syvitro.kfandroid.data.model.queue.QueueSongItem;
import com.syvitro.kfengine.KFEKaraokeListener;

import kotlinx.coroutines.Job;

import unnamed.LogSetup;
import unnamed.LogUtils;
import unnamed.PlaybackController;

/**
 * Forwards karaoke streaming callbacks from the engine to the song manager.
 */
public final class SongStreamListener implements KFEKaraokeListener {
    public final PlayerSongManagerImpl manager;

    public SongStreamListener(PlayerSongManagerImpl manager) {
        this.manager = manager;
    }

    public final void onStreamingComplete() {
        PlayerSongManagerImpl songManager = this.manager;
        songManager.launchStreamingComplete();
    }

    public final void onStreamingRequest(int currentItem, int fetchSize, boolean fetch) {
        CompositeLogger logger = LogSetup.timberAndReporterLogger;
        logger.tag = "SONG_SCOPE_LOG";
        LogUtils.log(logger, "streaming request : item=" + currentItem + " request=" + fetchSize + " update=" + fetch);
        PlayerSongManagerImpl songManager = this.manager;
        PlaybackController playbackController = songManager.getPlaybackController();
        AbstractQueueItem abstractQueueItem = playbackController.getCurrentItem();
        QueueSongItem queueSongItem = abstractQueueItem instanceof QueueSongItem ? (QueueSongItem) abstractQueueItem : null;
        // Returning here leaves any running streaming job untouched.
        if (queueSongItem == null) {
            return;
        }
        Job previousJob = playbackController.getStreamingJob();
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // The launch takes its arguments in a different order from the callback: song item, fetch
        // flag, current item, then fetch size.
        playbackController.setStreamingJob(songManager.launchStreamKaraokeKit(queueSongItem, fetch, currentItem, fetchSize));
    }
}
