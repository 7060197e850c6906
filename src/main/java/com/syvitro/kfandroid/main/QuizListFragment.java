/*
 * Paged quiz list whose view model gets the fixed QuizListFilter and Origin.Quiz singletons.
 * Unlike the other list fragments, it reads no arguments.
 */
package com.syvitro.kfandroid.main;

import com.syvitro.kfandroid.core.list.QuizListFilter;
import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.list.PagedListItemFragment;
import com.syvitro.kfandroid.presentation.viewmodel.songs.PagedListItemViewModel;

import kotlin.Lazy;

import org.koin.core.parameter.ParametersHolderKt;

public final class QuizListFragment extends PagedListItemFragment {
    public final Lazy viewModel;
    public static final int DEFAULT_INDEX = 0;

    public QuizListFragment(){
        this.viewModel = listViewModel(
                () -> ParametersHolderKt.parametersOf(QuizListFilter.INSTANCE, Origin.Quiz.INSTANCE)
        );
    }

    @Override
    public final PagedListItemViewModel getViewModel() {
        // The first call resolves the lazy view model; later calls return the same instance.
        return (PagedListItemViewModel) this.viewModel.getValue();
    }
}
