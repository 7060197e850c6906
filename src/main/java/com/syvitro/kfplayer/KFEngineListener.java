/*
 * Receives playback, streaming, error, log, session and renderer notifications from KFEngine. It
 * is called only when a listener was passed to Companion.start.
 */
package com.syvitro.kfplayer;

import java.io.IOException;

public interface KFEngineListener {
    void onKaraokeNotifyPlay(KFSongId id);

    void onKaraokeNotifySkip(KFSongId id, float time);

    void onKaraokeStreamingCompleted();

    void onKaraokeStreamingThresholdReached(KFParsedTrack[] parsedTracks, KFLyricsRange[] lyricsRanges, boolean complete);

    void onKaraokeTimeChanged(float currentTime, float duration);

    void onNotifyErrorCantPlay(KFSongId id);

    void onNotifyErrorUnknown(KFSongId id, int errorCode, String message);

    void onNotifyLog(KFLogLevel level, String message);

    /**
     * Called from createRenderer with the new id, both for embedded and for external renderers.
     */
    void onRendererCreated(long rendererId, boolean external);

    void onSessionFinished(int sessionId);

    void onSessionKilled(int sessionId);

    void onWaitingMusicDataNeeded(String id) throws IOException;
}
