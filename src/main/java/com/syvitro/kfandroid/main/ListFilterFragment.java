/*
 * Shows a paged song list whose filter and origin both come from the fragment arguments
 * "arg_filter" and "arg_origin". Both are read lazily and passed to the list view model only when
 * it is first resolved.
 */
package com.syvitro.kfandroid.main;

import com.syvitro.kfandroid.list.PagedListItemFragment;
import com.syvitro.kfandroid.presentation.viewmodel.songs.PagedListItemViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.parameter.ParametersHolderKt;

public final class ListFilterFragment extends PagedListItemFragment {
    public final Lazy originArg;
    public final Lazy filterArg;
    public final Lazy viewModel;
    public static final int DEFAULT_INDEX = 0;

    public ListFilterFragment(){
        originArg = LazyKt.lazy(() -> requireArguments().getParcelable("arg_origin"));
        filterArg = LazyKt.lazy(() -> requireArguments().getParcelable("arg_filter"));
        // Parameter order is filter then origin, the same order the artist and quiz list fragments
        // use.
        viewModel = listViewModel(
                () -> ParametersHolderKt.parametersOf(filterArg.getValue(), originArg.getValue())
        );
    }

    @Override
    public final PagedListItemViewModel getViewModel() {
        return (PagedListItemViewModel) this.viewModel.getValue();
    }
}
