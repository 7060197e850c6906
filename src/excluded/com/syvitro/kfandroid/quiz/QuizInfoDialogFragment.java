package com.syvitro.kfandroid.quiz;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.syvitro.kfandroid.AbstractInfoDialogFragment;
import com.syvitro.kfandroid.data.model.history.HistoryQuizItem;
import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.presentation.viewmodel.songs.AbstractInfoViewModel;

import kotlin.LazyThreadSafetyMode;

import unnamed.AppSettings;
import unnamed.LazyInitializer;
import unnamed.LazyValue;
import unnamed.QuizInfoBinding;
import unnamed.QuizInfoClickListener;
import unnamed.QuizInfoViewModel;
import unnamed.QuizRequestArgument;
import unnamed.SetlistMapper;
import unnamed.SingleViewComponent;
import unnamed.ViewUtils;

/**
 * Info dialog for a quiz; reuses the song info layout and hides song-only actions.
 */
public final class QuizInfoDialogFragment extends AbstractInfoDialogFragment {
    public static final int DEFAULT_MODE = 0;
    public final LazyValue viewModel;
    public final LazyValue infoRequest = kotlin.a.a(new QuizRequestArgument(this, 0));

    public QuizInfoDialogFragment() {
        SingleViewComponent singleViewComponent = new SingleViewComponent(1, this);
        QuizRequestArgument quizRequestArgument = new QuizRequestArgument(this, 1);
        LazyThreadSafetyMode threadSafetyMode = LazyThreadSafetyMode.NONE;
        LazyInitializer lazyInitializer = new LazyInitializer(this, quizRequestArgument, singleViewComponent, 6);
        // NONE thread safety is enough because the view model is read only from the main thread
        // through fragment callbacks.
        this.viewModel = kotlin.a.b(threadSafetyMode, lazyInitializer);
    }

    @Override
    public final AbstractInfoViewModel getViewModel() {
        // The cast holds because the lazy initializer builds a QuizInfoViewModel.
        return (QuizInfoViewModel) viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Forces a null check on the view argument before it is used.
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        QuizInfoViewModel viewModel = (QuizInfoViewModel) this.viewModel.getValue();
        // The quiz is read once here, so later changes to it do not reach the cover or title.
        Quiz quiz = viewModel.quizSource.getQuiz();
        QuizInfoBinding binding = getBinding2();

        SetlistMapper.bindQuiz(binding.cover, quiz, ((AppSettings) appSettingsLazy.getValue()).getImageUrlSchema());
        getBinding2().title.setText(quiz.title);
        // Song-only rows are hidden, the quiz play button is shown instead
        binding.addToQueueButton.setVisibility(View.GONE);
        binding.addToSetlistButton.setVisibility(View.GONE);
        binding.favoriteButton.setVisibility(View.GONE);
        binding.shareButton.setVisibility(View.GONE);
        binding.lyricsButton.setVisibility(View.GONE);
        binding.downloadButton.setVisibility(View.GONE);
        binding.versionsButton.setVisibility(View.GONE);
        binding.playQuizButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setClickListeners() {
        super.setClickListeners();
        getBinding2().closeButton.setOnClickListener(new QuizInfoClickListener(this, 0));
        getBinding2().playQuizButton.setOnClickListener(new QuizInfoClickListener(this, 1));
        getBinding2().rankingButton.setOnClickListener(new QuizInfoClickListener(this, 2));
    }

    @Override
    public final void updateViews() {
        super.updateViews();
        AppCompatTextView button = getBinding2().rankingButton;
        QuizInfoViewModel viewModel = (QuizInfoViewModel) this.viewModel.getValue();
        viewModel.getClass();
        HistoryQuizItem historyItem = viewModel.historyItem;
        // The button is shown whenever a history item exists, even when hasRankings is false,
        // because only the boxed value is tested for null.
        ViewUtils.setVisible(button, (historyItem != null ? Boolean.valueOf(historyItem.hasRankings) : null) != null);
    }
}
