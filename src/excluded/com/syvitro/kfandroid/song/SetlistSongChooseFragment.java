package com.syvitro.kfandroid.song;

import com.syvitro.kfandroid.presentation.utils.InfoRequest;
import com.syvitro.kfandroid.presentation.viewmodel.songs.SongListViewModel;
import com.syvitro.kfandroid.setlist.SetlistChooseFragment;

import kotlin.LazyThreadSafetyMode;
import kotlin.a;

import unnamed.Lazy;
import unnamed.SetlistSongArgumentProvider;
import unnamed.SetlistSongsViewModel;
import unnamed.SetlistSongOwnerProvider;
import unnamed.ViewModelInitializer;

/**
 * Fragment for picking songs into a setlist; its view model and request are created lazily on
 * first access.
 */
public final class SetlistSongChooseFragment extends SetlistChooseFragment {
    public static final int DEFAULT_MODE = 0;
    public final Lazy lazyPresenter = a.a(new SetlistSongOwnerProvider(this, 0));
    public final Lazy infoRequest = a.a(new SetlistSongArgumentProvider(this, 0));
    public final Lazy songsViewModel;

    public SetlistSongChooseFragment() {
        SetlistSongArgumentProvider argumentProvider = new SetlistSongArgumentProvider(this, 1);
        SetlistSongOwnerProvider ownerProvider = new SetlistSongOwnerProvider(this, 1);
        // The view model is built without synchronization, so the lazy is only valid when read
        // from the main thread.
        this.songsViewModel = a.b(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerProvider, argumentProvider, 12));
    }

    @Override
    public final SongListViewModel getSongsViewModel() {
        return (SetlistSongsViewModel) this.songsViewModel.getValue();
    }

    @Override
    public final InfoRequest getInfoRequest() {
        return (InfoRequest) this.infoRequest.getValue();
    }
}
