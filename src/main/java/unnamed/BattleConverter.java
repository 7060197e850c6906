package unnamed;

import com.google.protobuf.Internal.ListAdapter;
import com.syvitro.kcs.player.models.Song$SongModBattle;

/**
 * Turns a battle wire number into its Subtype for the CompatibleMods battle list view.
 */
public final class BattleConverter implements ListAdapter.Converter<Integer, Song$SongModBattle.Subtype> {
    @Override
    public final Song$SongModBattle.Subtype convert(Integer from) {
        Song$SongModBattle.Subtype result = Song$SongModBattle.Subtype.forNumber(from);
        // Numbers with no Subtype read as UNRECOGNIZED, as getBattle does.
        return result == null ? Song$SongModBattle.Subtype.UNRECOGNIZED : result;
    }
}
