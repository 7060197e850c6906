package unnamed;

public interface PlayerManager {
    // Ready once the playback state has a current item and has published it.
    default boolean isReady() {
        // Works only when the implementer is PlayerManagerImpl; any other class fails this cast.
        PlaybackController playbackState = ((com.syvitro.kfandroid.player.PlayerManagerImpl) this).getPlaybackController();
        return playbackState.getCurrentItem() != null && playbackState.getCurrentQueueItem() != null;
    }
}
