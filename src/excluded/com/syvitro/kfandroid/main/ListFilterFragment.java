package com.syvitro.kfandroid.main;

import com.syvitro.kfandroid.list.PagedListItemFragment;
import com.syvitro.kfandroid.presentation.viewmodel.songs.PagedListItemViewModel;

import kotlin.LazyThreadSafetyMode;
import kotlin.a;

import unnamed.ArgumentLambda;
import unnamed.EngineFactory;
import unnamed.Lazy;
import unnamed.ViewModelLazyProvider;

/**
 * Paged list built from an origin and a filter passed in the fragment arguments.
 */
public final class ListFilterFragment extends PagedListItemFragment {
    public final Lazy originArg;
    public final Lazy filterArg;
    public final Lazy viewModel;
    public static final int DEFAULT_INDEX = 0;

    public ListFilterFragment(){
        // Both arguments are read lazily, so they are only taken from the bundle once the fragment
        // first needs them.
        originArg = a.a(new ArgumentLambda(this, 0));
        filterArg = a.a(new ArgumentLambda(this, 1));
        // NONE mode skips locking; access is expected from the main thread only.
        viewModel = a.b(
                LazyThreadSafetyMode.NONE,
                new ViewModelLazyProvider(
                        this,
                        new ArgumentLambda(this, 2),
                        new EngineFactory(13, this),
                        2
                )
        );
    }

    @Override
    public final PagedListItemViewModel getViewModel() {
        return (PagedListItemViewModel) this.viewModel.getValue();
    }
}
