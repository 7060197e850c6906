/*
 * Specializes SetlistChooseFragment for songs. It provides the songs view model and the info
 * request through lazily created values. The view model is built on first access by a
 * ViewModelInitializer that gets owner and argument providers made from this fragment. The info
 * request comes from a separate lazy provider.
 */
package com.syvitro.kfandroid.song;

import com.syvitro.kfandroid.presentation.utils.InfoRequest;
import com.syvitro.kfandroid.presentation.viewmodel.songs.AbstractInfoViewModel;
import com.syvitro.kfandroid.setlist.SetlistChooseFragment;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import kotlin.Lazy;
import unnamed.SongChooseRequestSupplier;
import unnamed.SongInfoRequestProvider;
import unnamed.SongInfoViewModel;
import unnamed.ViewModelInitializer;

public final class SetlistSongChooseFragment extends SetlistChooseFragment {
    public static final int DEFAULT_MODE = 0;
    public final Lazy songChooseRequest = LazyKt.lazy(new SongChooseRequestSupplier(this, 0));
    /**
     * SongInfoRequestProvider in mode 0 supplies the request; the constructor reuses the same
     * class in mode 1 as the view model's argument provider.
     */
    public final Lazy infoRequest = LazyKt.lazy(new SongInfoRequestProvider(this, 0));
    public final Lazy songsViewModel;

    public SetlistSongChooseFragment() {
        SongInfoRequestProvider argumentProvider = new SongInfoRequestProvider(this, 1);
        SongChooseRequestSupplier ownerProvider = new SongChooseRequestSupplier(this, 1);
        // NONE mode adds no synchronization, so the first getValue should happen on one thread,
        // normally the main thread.
        this.songsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, ownerProvider, argumentProvider, 12));
    }

    @Override
    public final AbstractInfoViewModel getSongsViewModel() {
        // The lazy value is cast to SongInfoViewModel, which is the AbstractInfoViewModel that the
        // parent fragment receives.
        return (SongInfoViewModel) this.songsViewModel.getValue();
    }

    @Override
    public final InfoRequest getInfoRequest() {
        return (InfoRequest) this.infoRequest.getValue();
    }
}
