package unnamed;

import com.syvitro.kfandroid.presentation.utils.AbstractSongInfoRequest;
import com.syvitro.kfandroid.song.SetlistSongChooseFragment;

/**
 * Kind 0 returns the fragment's presenter. Any other kind returns it wrapped by
 * FragmentUtils.arrayListOfItems.
 */
public final class SongInfoRequestProvider implements Producer {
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
                return (AbstractSongInfoRequest) fragment.lazyPresenter.getValue();
            default:
                int mode1 = SetlistSongChooseFragment.DEFAULT_MODE;
                return FragmentUtils.arrayListOfItems((AbstractSongInfoRequest) fragment.lazyPresenter.getValue());
        }
    }
}
