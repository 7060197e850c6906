package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.syvitro.kfandroid.content.ContentActivity;
import com.syvitro.kfandroid.content.ContentScreen;
import com.syvitro.kfandroid.data.model.history.HistoryQuizItem;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.presentation.utils.AbstractQuizInfoRequest;
import com.syvitro.kfandroid.presentation.viewmodel.songs.AbstractInfoViewModel;
import com.syvitro.kfandroid.quiz.QuizInfoDialogFragment;
import com.syvitro.kfandroid.quiz.SetlistQuizChooseFragment;
import com.syvitro.kfandroid.ranking.RankingsActivity;

import kotlin.Pair;

/**
 * Click handler for the quiz info dialog; clickAction picks the button behaviour.
 */
public final class QuizInfoClickListener implements View.OnClickListener {
    public final int clickAction;
    public final QuizInfoDialogFragment fragment;

    public QuizInfoClickListener(QuizInfoDialogFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.clickAction;
        QuizInfoDialogFragment dialogFragment = this.fragment;
        int i2 = QuizInfoDialogFragment.DEFAULT_MODE;
        switch (i) {
            case 0:
                // Choosing a setlist needs a signed-in session; anonymous or missing sessions send
                // a SESSION_REQUIRED event instead.
                AbstractInfoViewModel viewModel = (QuizInfoViewModel) dialogFragment.viewModel.getValue();
                KFSession session = viewModel.sessionManager.getSession();
                if (session != null && !session.isAnonymous()) {
                    int i3 = SetlistQuizChooseFragment.DEFAULT_MODE;
                    AbstractQuizInfoRequest abstractQuizInfoRequest = (AbstractQuizInfoRequest) dialogFragment.infoRequest.getValue();
                    abstractQuizInfoRequest.getClass();
                    SetlistQuizChooseFragment setlistQuizChooseFragment = new SetlistQuizChooseFragment();
                    Pair[] pairs = new Pair[1];
                    // The chooser reads its request from the quizChooseRequest argument key.
                    pairs[0] = new Pair("quizChooseRequest", abstractQuizInfoRequest);
                    setlistQuizChooseFragment.setArguments(KtxHelpers.bundleOf(pairs));
                    setlistQuizChooseFragment.m(dialogFragment.getParentFragmentManager(), "quizChooseDialog");
                    return;
                }
                viewModel.eventChannel.send(new UiEvent(EventReason.SESSION_REQUIRED));
                return;
            case 1:
                int i4 = ContentActivity.DEFAULT_MODE;
                Context context = dialogFragment.requireContext();
                context.getClass();
                // Opens the quiz rules content screen.
                dialogFragment.startActivity(CoroutineScopeFactory.contentIntent(context, ContentScreen.Quiz.Rules.INSTANCE));
                return;
            default:
                QuizInfoViewModel quizViewModel = (QuizInfoViewModel) dialogFragment.viewModel.getValue();
                quizViewModel.getClass();
                HistoryQuizItem historyQuizItem = quizViewModel.historyItem;
                // Rankings open only when a history item with an id exists; otherwise the click
                // does nothing.
                Number historyId = historyQuizItem != null ? historyQuizItem.id : null;
                if (historyId != null) {
                    int intValue = historyId.intValue();
                    int i5 = RankingsActivity.DEFAULT_INDEX;
                    Context requireContext = dialogFragment.requireContext();
                    requireContext.getClass();
                    Intent intent = new Intent(requireContext, RankingsActivity.class);
                    intent.putExtra("historyId", intValue);
                    dialogFragment.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
