package com.syvitro.kfandroid.song;

import com.syvitro.kfandroid.list.PagedListItemFragment;
import com.syvitro.kfandroid.presentation.viewmodel.songs.PagedSongsViewModel;

import kotlin.LazyThreadSafetyMode;
import kotlin.a;

import unnamed.Lazy;
import unnamed.SongIdArgumentProvider;
import unnamed.ViewModelInitializer;
import unnamed.SwitchingInvoker;

/**
 * Paged list of songs similar to the one whose ID is passed in the arguments.
 */
public final class SimilarSongsFragment extends PagedListItemFragment {
    public static final int DEFAULT_MODE = 0;
    public final Lazy lazyListItems = a.a(new SongIdArgumentProvider(this, 0));
    public final Lazy songsViewModel;

    public SimilarSongsFragment() {
        SwitchingInvoker switchingInvoker = new SwitchingInvoker(20, this);
        SongIdArgumentProvider argumentProvider = new SongIdArgumentProvider(this, 1);
        // Unsynchronized lazy: the view model is created on first main-thread access, using the
        // song-ID argument provider.
        this.songsViewModel = a.b(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, argumentProvider, switchingInvoker, 13));
    }

    @Override
    public final PagedSongsViewModel getViewModel() {
        return (PagedSongsViewModel) this.songsViewModel.getValue();
    }
}
