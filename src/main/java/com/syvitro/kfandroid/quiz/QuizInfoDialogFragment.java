/*
 * Shows a quiz's info dialog by reusing the song info layout. newInstance stores the request in
 * the fragment arguments, and the infoRequest lazy, computed by QuizRequestArgument, is the
 * parameter Koin uses to create the QuizInfoViewModel. Once the view exists, the quiz's cover and
 * title are filled in and song-only rows are hidden. Three buttons then get listeners, and
 * updateViews shows the rankings button only when the history item has rankings.
 */
package com.syvitro.kfandroid.quiz;

import android.os.Bundle;
import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import com.syvitro.kfandroid.AbstractInfoDialogFragment;
import com.syvitro.kfandroid.data.model.base.Image;
import com.syvitro.kfandroid.data.model.base.ImageFormat;
import com.syvitro.kfandroid.data.model.history.HistoryQuizItem;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.databinding.FragmentSongInfoBinding;
import com.syvitro.kfandroid.presentation.utils.AbstractQuizInfoRequest;
import com.syvitro.kfandroid.presentation.viewmodel.songs.AbstractInfoViewModel;

import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import extensions.ViewExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmClassMappingKt;

import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

import unnamed.AppSettings;
import unnamed.QuizInfoClickListener;
import unnamed.QuizInfoViewModel;
import unnamed.QuizRequestArgument;

public final class QuizInfoDialogFragment extends AbstractInfoDialogFragment {
    public static final int DEFAULT_MODE = 0;
    public final Lazy viewModel;
    /**
     * Computed once on first read; at the latest this happens when a new view model is created.
     */
    public final Lazy infoRequest = LazyKt.lazy(new QuizRequestArgument(this, 0));

    public QuizInfoDialogFragment() {
        // Resolved from the Koin root scope on first access and kept in this fragment's
        // ViewModelStore, so it survives configuration changes. The parameter lambda runs only
        // when a new instance has to be created.
        this.viewModel = GetViewModelKt.lazyResolveViewModel(JvmClassMappingKt.getKotlinClass(QuizInfoViewModel.class),
                this::getViewModelStore, null, this::getDefaultViewModelCreationExtras, null,
                KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(),
                () -> ParametersHolderKt.parametersOf(infoRequest.getValue()));
    }

    /** The dialog for [request], shown by the caller under the "quizInfoDialog" tag. */
    public static QuizInfoDialogFragment newInstance(AbstractQuizInfoRequest request) {
        QuizInfoDialogFragment fragment = new QuizInfoDialogFragment();
        Bundle arguments = new Bundle();
        // The request is stored as a Parcelable, so it comes back with the arguments if the
        // fragment is recreated.
        arguments.putParcelable("quizRequest", request);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final AbstractInfoViewModel getViewModel() {
        return (QuizInfoViewModel) viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // Reading the lazy here creates the view model if no earlier call has done so.
        QuizInfoViewModel viewModel = (QuizInfoViewModel) this.viewModel.getValue();
        Quiz quiz = viewModel.quizSource.getQuiz();
        FragmentSongInfoBinding binding = getBinding();

        // The cover in the 500-pixel square format, with the URL schema of the app settings.
        ImageView cover = binding.cvSongImage;
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(cover.getContext());
        requestBuilder.data(Image.CREATOR.buildUrl(quiz.getImage(), KoinJavaComponent.<AppSettings>get(AppSettings.class).getImageUrlSchema(), ImageFormat.sq500));
        ImageRequests_androidKt.target(requestBuilder, cover);
        // enqueue loads the image asynchronously, and the result is set on cover when the request
        // finishes.
        SingletonImageLoader.get(cover.getContext()).enqueue(requestBuilder.build());
        getBinding().tvSongTitle.setText(quiz.getTitle());
        // Song-only rows are hidden, the quiz rules and setlist buttons are shown instead
        binding.tvAddToQueue.setVisibility(View.GONE);
        binding.tvAddSetlist.setVisibility(View.GONE);
        binding.tvAddFavorite.setVisibility(View.GONE);
        binding.tvRemoveFavorite.setVisibility(View.GONE);
        binding.tvReportIssue.setVisibility(View.GONE);
        binding.tvViewLyrics.setVisibility(View.GONE);
        binding.tvSongOptions.setVisibility(View.GONE);
        binding.tvShowSimilar.setVisibility(View.GONE);
        binding.tvQuizRules.setVisibility(View.VISIBLE);
        binding.tvQuizSetlist.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setClickListeners() {
        super.setClickListeners();
        // All three listeners share one class and differ only in the second argument: 0 for the
        // setlist button, 1 for rules, 2 for rankings.
        getBinding().tvQuizSetlist.setOnClickListener(new QuizInfoClickListener(this, 0));
        getBinding().tvQuizRules.setOnClickListener(new QuizInfoClickListener(this, 1));
        getBinding().tvQuizRankings.setOnClickListener(new QuizInfoClickListener(this, 2));
    }

    @Override
    public final void updateViews() {
        super.updateViews();
        TextView button = getBinding().tvQuizRankings;
        QuizInfoViewModel viewModel = (QuizInfoViewModel) this.viewModel.getValue();
        // Throws NullPointerException if the lazy yields null.
        viewModel.getClass();
        HistoryQuizItem historyItem = viewModel.historyItem;
        // The button is shown only for a history item that has rankings.
        ViewExtensionsKt.setVisible(button, historyItem != null && historyItem.getHasRankings());
    }
}
