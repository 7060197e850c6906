/*
 * Adapts the setlist chooser to quizzes by supplying an info request and a QuizInfoViewModel
 * through lazies, each computed on first use.
 */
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

public final class SetlistQuizChooseFragment extends SetlistChooseFragment {
    public static final int DEFAULT_MODE = 0;
    public final Lazy quizChooseRequest;
    public final Lazy infoRequest;
    public final Lazy viewModel;

    public SetlistQuizChooseFragment() {
        this.quizChooseRequest = LazyKt.lazy(new InfoRequestSupplier(this, 0));
        this.infoRequest = LazyKt.lazy(new QuizInfoRequestProvider(this, 0));
        InfoRequestSupplier infoRequestSupplier = new InfoRequestSupplier(this, 1);
        QuizInfoRequestProvider quizInfoRequestProvider = new QuizInfoRequestProvider(this, 1);
        // NONE skips synchronization, so the view model lazy must only be read from a single
        // thread; concurrent first reads could build two instances.
        LazyThreadSafetyMode threadSafetyMode = LazyThreadSafetyMode.NONE;
        // The initializer gets its own suppliers built with variant 1, separate from the ones
        // behind the two request lazies.
        ViewModelInitializer lazyInitializer = new ViewModelInitializer(this, infoRequestSupplier, quizInfoRequestProvider, 11);

        this.viewModel = LazyKt.lazy(threadSafetyMode, lazyInitializer);
    }

    @Override
    public final InfoRequest getInfoRequest() {
        // Returns the value from infoRequest, not quizChooseRequest; the cast fails if that
        // supplier returns something other than an InfoRequest.
        return (InfoRequest) infoRequest.getValue();
    }

    @Override
    public final AbstractInfoViewModel getSongsViewModel() {
        // The base class sees this QuizInfoViewModel only through the AbstractInfoViewModel type.
        return (QuizInfoViewModel) viewModel.getValue();
    }
}
