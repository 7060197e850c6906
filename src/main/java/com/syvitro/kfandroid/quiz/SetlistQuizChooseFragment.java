package com.syvitro.kfandroid.quiz;

import com.syvitro.kfandroid.presentation.utils.InfoRequest;
import com.syvitro.kfandroid.presentation.viewmodel.songs.AbstractInfoViewModel;
import com.syvitro.kfandroid.setlist.SetlistChooseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.InfoRequestSupplier;
import unnamed.QuizInfoViewModel;
import unnamed.ViewModelInitializer;
import unnamed.QuizInfoRequestProvider;

/**
 * Setlist picker opened from a quiz; supplies the quiz info request and view model to the shared
 * setlist chooser.
 */
public final class SetlistQuizChooseFragment extends SetlistChooseFragment {
    public static final int DEFAULT_MODE = 0;
    public final Lazy infoRequestLazy;
    public final Lazy viewModelLazy;
    public final Lazy viewModel;

    public SetlistQuizChooseFragment() {
        this.infoRequestLazy = LazyKt.lazy(new InfoRequestSupplier(this, 0));
        this.viewModelLazy = LazyKt.lazy(new QuizInfoRequestProvider(this, 0));
        InfoRequestSupplier infoRequestSupplier = new InfoRequestSupplier(this, 1);
        QuizInfoRequestProvider quizInfoRequestProvider = new QuizInfoRequestProvider(this, 1);
        LazyThreadSafetyMode threadSafetyMode = LazyThreadSafetyMode.NONE;
        ViewModelInitializer lazyInitializer = new ViewModelInitializer(this, infoRequestSupplier, quizInfoRequestProvider, 11);

        // NONE thread safety relies on the fragment reading this only from the main thread.
        this.viewModel = LazyKt.lazy(threadSafetyMode, lazyInitializer);
    }

    @Override
    public final InfoRequest getInfoRequest() {
        // Returns the value from viewModelLazy, not infoRequestLazy; the cast fails if that
        // supplier returns something other than an InfoRequest.
        return (InfoRequest) viewModelLazy.getValue();
    }

    @Override
    public final AbstractInfoViewModel getSongsViewModel() {
        return (QuizInfoViewModel) viewModel.getValue();
    }
}
