/*
 * Player contract in three groups. Getters read the current playback state. Setters replace the
 * playlist, video surfaces and playback settings. Transport actions cover prepare, play, pause,
 * seeks, stop and release. Implementations are queried through the getters and driven through the
 * setters and actions. createMessage returns a PendingCommand built from a PlayerMessageSpec.
 */
package unnamed;

import android.os.Bundle;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.common.PlaybackException;

import com.google.common.collect.ImmutableList;

import java.util.List;

public interface MediaPlayerControls {

    // Getters
    MediaTimeline getCurrentTimeline();
    long getDuration();
    Bundle getExtras();
    int getCurrentMediaItemIndex();
    boolean getShuffleModeEnabled();
    long getContentBufferedPosition();
    PlaylistMetadata getMediaMetadata();
    int getPlaybackState();
    PlaybackSpeedSettings getPlaybackParameters();
    PlaybackException getPlayerError();
    int getRepeatMode();
    long getCurrentPosition();
    long getTotalBufferedDuration();
    /**
     * Guava's ImmutableList rejects mutation, so callers cannot change the returned commands
     * through the list.
     */
    ImmutableList getAvailableCommands();
    VolumeInfo getDeviceVolume();
    int getAudioSessionId();
    FlagSet getCurrentTracks();
    DeviceInfoData getDeviceInfo();
    int getMediaItemCount();
    boolean hasPreviousMediaItem();
    boolean isPlayingAd();
    TrackSelectionInfo getTrackSelector();
    boolean isCurrentMediaItemLive();
    MetadataSet getCurrentMetadata();
    boolean hasNextMediaItem();
    AudioSettings getAudioAttributes();
    long getContentPosition();

    // Setters
    void setRepeatMode(int repeatMode);
    void setAudioAttributes(PlayerEventListener attributes);
    void setMediaItem(MediaItemData mediaItem);
    void setVideoSurfaceView(SurfaceView surfaceView);
    void setVideoTextureView(TextureView textureView);
    /**
     * mediaItems is a raw List, so its element type is not checked at compile time.
     */
    void setMediaItems(List mediaItems);
    void setMediaItemWithStart(MediaItemData mediaItem, long startPositionMs);
    void setPlayWhenReady(boolean playWhenReady);
    void setPlaybackParameters(PlaybackSpeedSettings playbackParameters);
    void setPlaylistMetadata(PlaylistMetadata mediaMetadata);
    void setMediaItemsAt(List mediaItems, int startIndex, long startPositionMs);

    // Other actions
    void prepare();
    void play();
    void pause();
    void seekToNext();
    void seekToPrevious();
    void clearMediaItems();
    /**
     * Takes an item index along with the position, while seekToPosition takes only a position.
     */
    void seekTo(int mediaItemIndex, long positionMs);
    void removeListener(PlayerEventListener listener);
    void clearVideoTextureView(TextureView textureView);
    void stopPlayback();
    void rewind();
    void release();
    void clearVideoSurfaceView(SurfaceView surfaceView);
    void seekToPosition(long positionMs);
    void seekBack();

    PendingCommand createMessage(PlayerMessageSpec handler);

}
