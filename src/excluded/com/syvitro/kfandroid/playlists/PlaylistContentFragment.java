package com.syvitro.kfandroid.playlists;

import com.syvitro.kfandroid.list.PagedListItemFragment;
import com.syvitro.kfandroid.presentation.viewmodel.songs.PagedListItemViewModel;

import kotlin.LazyThreadSafetyMode;
import kotlin.a;

import unnamed.EngineFactory;
import unnamed.Lazy;
import unnamed.MultiTaskFunction;
import unnamed.PlaylistFragmentProvider;

public final class PlaylistContentFragment extends PagedListItemFragment {
    /**
     * Shared view model resolved lazily through the owner provider.
     */
    public final Lazy ownerViewModel = a.a(new PlaylistFragmentProvider(this, 0));
    public final Lazy viewModel;

    public PlaylistContentFragment() {
        EngineFactory engineFactory = new EngineFactory(27, this);
        PlaylistFragmentProvider ownerProvider = new PlaylistFragmentProvider(this, 1);
        // With mode NONE there is no locking, so it must only be read from the main thread.
        this.viewModel = a.b(LazyThreadSafetyMode.NONE, new MultiTaskFunction(this, ownerProvider, engineFactory, 4));
    }

    @Override
    public final PagedListItemViewModel getViewModel() {
        return (PagedListItemViewModel) this.viewModel.getValue();
    }
}
