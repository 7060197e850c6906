/*
 * Builds a new integer state flow whose seed is the song engine's karaoke pitch for kind 0 and its
 * karaoke tempo for any other kind. The engine is read again on each invoke.
 */
package unnamed;

import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl;

public final class KaraokeValueSupplier implements Function0 {
    public final int kind;
    public final PlayerSongManagerImpl song;

    public KaraokeValueSupplier(PlayerSongManagerImpl playerSongManagerImpl, int kind) {
        this.kind = kind;
        this.song = playerSongManagerImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The (int) cast drops any fractional part, so 2.7 becomes 2 and -1.5 becomes -1.
                return MutableStateFlowFactory.create((int) this.song.getEngine5().getKaraokePitch());
            default:
                return MutableStateFlowFactory.create((int) this.song.getEngine5().getKaraokeTempo());
        }
    }
}
