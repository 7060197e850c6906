package unnamed;

import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlowKt;

public final class KaraokeValueSupplier implements Function0 {
    public final int kind;
    public final PlayerSongManagerImpl song;

    public KaraokeValueSupplier(PlayerSongManagerImpl playerSongManagerImpl, int kind) {
        this.kind = kind;
        this.song = playerSongManagerImpl;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields pitch and any other kind yields tempo. Each call creates a new flow seeded
        // with the engine's current value, cast to int.
        switch (this.kind) {
            case 0:
                return StateFlowKt.MutableStateFlow((int) this.song.getEngine$kfandroid().getKaraokePitch());
            default:
                return StateFlowKt.MutableStateFlow((int) this.song.getEngine$kfandroid().getKaraokeTempo());
        }
    }
}
