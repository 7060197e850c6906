/*
 * Supplies the fragment's song-choose request, read afresh from songChooseRequest.getValue() on
 * every invoke. Nothing is cached in this object.
 */
package unnamed;

import com.syvitro.kfandroid.presentation.utils.AbstractSongInfoRequest;
import com.syvitro.kfandroid.song.SetlistSongChooseFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

/**
 * Kind 0 returns the fragment's song-choose request. Any other kind returns it wrapped as Koin
 * parameters (parametersOf).
 */
public final class SongInfoRequestProvider implements Function0 {
    public final int kind;
    public final SetlistSongChooseFragment fragment;

    public SongInfoRequestProvider(SetlistSongChooseFragment setlistSongChooseFragment, int kind) {
        this.kind = kind;
        this.fragment = setlistSongChooseFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SetlistSongChooseFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int mode = SetlistSongChooseFragment.DEFAULT_MODE;
                // The cast throws ClassCastException if the held value is not an
                // AbstractSongInfoRequest.
                return (AbstractSongInfoRequest) fragment.songChooseRequest.getValue();
            default:
                int mode1 = SetlistSongChooseFragment.DEFAULT_MODE;
                // parametersOf packs the single request into a Koin parameters holder with one
                // value.
                return ParametersHolderKt.parametersOf((AbstractSongInfoRequest) fragment.songChooseRequest.getValue());
        }
    }
}
