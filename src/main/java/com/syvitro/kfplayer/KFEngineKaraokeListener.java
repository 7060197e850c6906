/*
 * Callbacks for karaoke engine events: streaming threshold and completion, play and skip notices
 * per media item, file update requests, and errors, either can't-play or unknown with numeric and
 * text codes.
 */
package com.syvitro.kfplayer;

public interface KFEngineKaraokeListener {
    void onKaraokeStreamingThresholdReached(KFParsedTrack[] parsedTracksList, KFEmphasizedInterval[] emphasizedIntervals, boolean uiAvailable);

    void onKaraokeStreamingCompleted();

    void onKaraokeNotifyPlay(KFMediaIdentifier mediaId,String lyricsUrl);

    void onKaraokeNotifySkip(KFMediaIdentifier mediaId,String reason,float duration);

    void onKaraokeFileUpdateRequested(int fileSize);

    void onNotifyErrorCantPlay(KFMediaIdentifier mediaId);

    void onNotifyErrorUnknown(KFMediaIdentifier mediaId,int errorCode,String errorCodeString);
}
