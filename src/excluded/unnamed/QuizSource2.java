package unnamed;

public interface QuizSource2 {
    QuizSourceCompanion COMPANION = QuizSourceCompanion.INSTANCE;

    // Ready once the playlist state has both a current item and a snapshot.
    default boolean isReady() {
        // Works only when the implementer is PlayerController; any other class fails this cast.
        PlaylistState2 playlistState = ((com.syvitro.kfandroid.player.PlayerController) this).playlistState;
        return playlistState.getCurrentItem() != null && playlistState.snapshot != null;
    }
}
