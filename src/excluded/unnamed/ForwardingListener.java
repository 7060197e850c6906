/*
 * Wraps a PlayerEventListener so that every listener callback is passed to the wrapped delegate
 * with the same arguments, and also remembers the OwnerPlayer it was made for. The wrapper adds no
 * filtering, ordering or threading of its own. Each call runs on the thread that invoked the
 * wrapper and returns when the delegate returns. Equality and hashing depend on the player and
 * delegate pair, so two separately created wrappers around the same delegate for the same player
 * compare equal, and a hash-based collection treats them as one entry.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

import java.util.List;

public final class ForwardingListener implements PlayerEventListener {
    /**
     * Compared by reference in equals, so only the same player object counts as a match. In this
     * class it is read only by equals and hashCode.
     */
    public final OwnerPlayer player;
    /**
     * Target of every forwarded callback. A null delegate would make every callback, equals and
     * hashCode throw NullPointerException.
     */
    public final PlayerEventListener delegate;

    public ForwardingListener(OwnerPlayer player, PlayerEventListener delegate) {
        this.player = player;
        this.delegate = delegate;
    }

    @Override // unnamed.PlayerEventListener
    public final void onDeviceVolumeChanged(int value, boolean flag) {
        this.delegate.onDeviceVolumeChanged(value, flag);
    }

    @Override // unnamed.PlayerEventListener
    public final void onEvents(PlayerEvents events) {
        // The grouped events object is handed over as it is. The wrapper does not split it into
        // individual callbacks.
        this.delegate.onEvents(events);
    }

    @Override // unnamed.PlayerEventListener
    public final void onMediaItemChanged(MediaItemInfo mediaItem) {
        this.delegate.onMediaItemChanged(mediaItem);
    }

    @Override // unnamed.PlayerEventListener
    public final void onPlayerError(PlaybackException playbackException) {
        this.delegate.onPlayerError(playbackException);
    }

    @Override // unnamed.PlayerEventListener
    public final void onCueGroup(CueGroupInfo cueGroup) {
        this.delegate.onCueGroup(cueGroup);
    }

    @Override // unnamed.PlayerEventListener
    public final void onSeekBackIncrementChanged(long value) {
        this.delegate.onSeekBackIncrementChanged(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void onTimelineChanged(TimelineInfo timeline, int reason) {
        this.delegate.onTimelineChanged(timeline, reason);
    }

    @Override // unnamed.PlayerEventListener
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        this.delegate.onPlayerErrorChanged(playbackException);
    }

    @Override // unnamed.PlayerEventListener
    public final void onSurfaceSizeChanged(int width, int height) {
        this.delegate.onSurfaceSizeChanged(width, height);
    }

    @Override // unnamed.PlayerEventListener
    public final void onIsPlayingChanged(boolean flag) {
        this.delegate.onIsPlayingChanged(flag);
    }

    @Override // unnamed.PlayerEventListener
    public final void onPlaybackStateChanged(int value) {
        this.delegate.onPlaybackStateChanged(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void onMediaMetadataChanged(MediaMetadataInfo mediaMetadata) {
        this.delegate.onMediaMetadataChanged(mediaMetadata);
    }

    @Override // unnamed.PlayerEventListener
    public final void onRepeatModeChanged(int value) {
        this.delegate.onRepeatModeChanged(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void onAudioSessionIdChanged(int value) {
        this.delegate.onAudioSessionIdChanged(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardingListener)) {
            return false;
        }
        ForwardingListener forwardingListener = (ForwardingListener) obj;
        if (this.player != forwardingListener.player) {
            return false;
        }
        return this.delegate.equals(forwardingListener.delegate);
    }

    @Override // unnamed.PlayerEventListener
    public final void onAudioAttributesChanged(AudioAttributesInfo audioAttributes) {
        this.delegate.onAudioAttributesChanged(audioAttributes);
    }

    @Override // unnamed.PlayerEventListener
    public final void onVideoSizeChanged(VideoSizeInfo videoSize) {
        this.delegate.onVideoSizeChanged(videoSize);
    }

    @Override // unnamed.PlayerEventListener
    public final void onVolumeInfoChanged(VolumeInfo volume) {
        this.delegate.onVolumeInfoChanged(volume);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode() + (this.player.hashCode() * 31);
    }

    @Override // unnamed.PlayerEventListener
    public final void onIsLoadingChanged(boolean flag) {
        this.delegate.onIsLoadingChanged(flag);
    }

    @Override // unnamed.PlayerEventListener
    public final void onPlayWhenReadyChanged(int value, boolean flag) {
        this.delegate.onPlayWhenReadyChanged(value, flag);
    }

    @Override // unnamed.PlayerEventListener
    public final void onVolumeChanged(float value) {
        this.delegate.onVolumeChanged(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void onPlaybackSuppressionReasonChanged(int value) {
        this.delegate.onPlaybackSuppressionReasonChanged(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void onSkipSilenceEnabledChanged(boolean flag) {
        this.delegate.onSkipSilenceEnabledChanged(flag);
    }

    @Override // unnamed.PlayerEventListener
    public final void onDeviceInfoChanged(DeviceInfoData deviceInfo) {
        this.delegate.onDeviceInfoChanged(deviceInfo);
    }

    @Override // unnamed.PlayerEventListener
    public final void onTrackSelectionChanged(TrackSelectionInfo selection) {
        this.delegate.onTrackSelectionChanged(selection);
    }

    @Override // unnamed.PlayerEventListener
    public final void onPlayerStateChanged(int value, boolean flag) {
        this.delegate.onPlayerStateChanged(value, flag);
    }

    @Override // unnamed.PlayerEventListener
    public final void onSeekForwardIncrementChanged(long value) {
        this.delegate.onSeekForwardIncrementChanged(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
        this.delegate.onPositionDiscontinuity(reason, oldPosition, newPosition);
    }

    @Override // unnamed.PlayerEventListener
    public final void onMetadataChanged(MetadataInfo metadata) {
        this.delegate.onMetadataChanged(metadata);
    }

    @Override // unnamed.PlayerEventListener
    public final void onPlaylistMetadataChanged(MetadataInfo metadata) {
        this.delegate.onPlaylistMetadataChanged(metadata);
    }

    @Override // unnamed.PlayerEventListener
    public final void onMaxSeekToPreviousPositionChanged(long value) {
        this.delegate.onMaxSeekToPreviousPositionChanged(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void onTracksChanged(TracksInfo tracks, int reason) {
        this.delegate.onTracksChanged(tracks, reason);
    }

    @Override // unnamed.PlayerEventListener
    public final void onRenderedFirstFrame() {
        // Takes no arguments. The delegate receives the call once for each call made here.
        this.delegate.onRenderedFirstFrame();
    }

    @Override // unnamed.PlayerEventListener
    public final void onCues(List list) {
        // The raw-typed cue list is passed as the same reference, with no copy made.
        this.delegate.onCues(list);
    }
}
