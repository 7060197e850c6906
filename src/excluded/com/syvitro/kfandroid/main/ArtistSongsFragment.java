package com.syvitro.kfandroid.main;

import com.syvitro.kfandroid.list.PagedListItemFragment;
import com.syvitro.kfandroid.presentation.viewmodel.songs.PagedListItemViewModel;

import kotlin.LazyThreadSafetyMode;
import kotlin.a;

import unnamed.FragmentLambda;
import unnamed.Lazy;
import unnamed.OwnerLambda;
import unnamed.ViewModelLazyProvider;

/**
 * Paged song list for one artist; the view model comes from the shared paged list base.
 */
public final class ArtistSongsFragment extends PagedListItemFragment {
    public final Lazy detailViewModel;
    public final Lazy songsViewModel;
    public static final int DEFAULT_INDEX = 0;

    public ArtistSongsFragment(){
        // Created lazily on first access and left unused by the shown code.
        detailViewModel = a.a(new FragmentLambda(this, 0));

        // NONE mode is enough here since the view model is only read on the main thread.
        songsViewModel = a.b(
                LazyThreadSafetyMode.NONE,
                new ViewModelLazyProvider(
                        this,
                        new FragmentLambda(this, 1),
                        new OwnerLambda(5, this),
                        0
                )
        );
    }

    @Override
    public final PagedListItemViewModel getViewModel() {
        return (PagedListItemViewModel) this.songsViewModel.getValue();
    }
}
