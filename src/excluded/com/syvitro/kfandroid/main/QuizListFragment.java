package com.syvitro.kfandroid.main;

import com.syvitro.kfandroid.list.PagedListItemFragment;
import com.syvitro.kfandroid.presentation.viewmodel.songs.PagedListItemViewModel;

import kotlin.LazyThreadSafetyMode;
import kotlin.a;

import unnamed.ClosureLambda;
import unnamed.Lazy;
import unnamed.StoreOwnerLambda;
import unnamed.ViewModelLazyProvider;

/**
 * Paged list of quizzes; takes no arguments from its host.
 */
public final class QuizListFragment extends PagedListItemFragment {
    public final Lazy viewModel;
    public static final int DEFAULT_INDEX = 0;

    public QuizListFragment(){
        // NONE mode, so the view model must only be requested from the main thread.
        this.viewModel = a.b(
                LazyThreadSafetyMode.NONE,
                new ViewModelLazyProvider(
                        this,
                        new ClosureLambda(16, this),
                        new StoreOwnerLambda(3),
                        7
                )
        );
    }

    @Override
    public final PagedListItemViewModel getViewModel() {
        return (PagedListItemViewModel) this.viewModel.getValue();
    }
}
