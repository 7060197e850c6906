/*
 * Click listener whose action is fixed at construction and picks one of three behaviours for the
 * quiz info dialog. Action 0 opens the setlist chooser with the dialog's info request, or emits a
 * login-required event instead. Action 1 starts ContentActivity on the quiz rules screen. Any
 * other action opens the rankings dialog for the view model's history item, and does nothing when
 * there is none. Dialogs are shown on the parent fragment manager under fixed tags.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.os.BundleKt;

import com.syvitro.kfandroid.content.ContentActivity;
import com.syvitro.kfandroid.content.ContentScreen;
import com.syvitro.kfandroid.data.model.history.HistoryQuizItem;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.presentation.utils.AbstractQuizInfoRequest;
import com.syvitro.kfandroid.presentation.viewmodel.songs.AbstractInfoViewModel;
import com.syvitro.kfandroid.quiz.QuizInfoDialogFragment;
import com.syvitro.kfandroid.quiz.SetlistQuizChooseFragment;
import com.syvitro.kfandroid.quiz.info.QuizRankingsDialog;

import kotlin.Pair;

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
                // a LoginRequiredEvent for the setlist, which the activity shows as its sign-in request.
                AbstractInfoViewModel viewModel = (QuizInfoViewModel) dialogFragment.viewModel.getValue();
                KFSession session = viewModel.sessionManager.getSession();
                if (session != null && !session.isUserLoginEmpty()) {
                    int i3 = SetlistQuizChooseFragment.DEFAULT_MODE;
                    AbstractQuizInfoRequest abstractQuizInfoRequest = (AbstractQuizInfoRequest) dialogFragment.infoRequest.getValue();
                    // getClass() works as a null check, so a missing info request throws before
                    // the chooser is built.
                    abstractQuizInfoRequest.getClass();
                    SetlistQuizChooseFragment setlistQuizChooseFragment = new SetlistQuizChooseFragment();
                    // The chooser gets the request under the "quizChooseRequest" argument, and
                    // "quizChooseDialog" is its tag in the parent manager.
                    setlistQuizChooseFragment.setArguments(BundleKt.bundleOf(new Pair("quizChooseRequest", abstractQuizInfoRequest)));
                    setlistQuizChooseFragment.show(dialogFragment.getParentFragmentManager(), "quizChooseDialog");
                    return;
                }
                viewModel.eventChannel.emit(new LoginRequiredEvent(SetlistLoginReason.INSTANCE));
                return;
            case 1:
                Context context = dialogFragment.requireContext();
                context.getClass();
                // This opens as a separate activity, not a dialog, through
                // ContentActivity.createIntent with the Rules screen.
                dialogFragment.startActivity(ContentActivity.createIntent(context, ContentScreen.Quiz.Rules.INSTANCE));
                return;
            default:
                QuizInfoViewModel quizViewModel = (QuizInfoViewModel) dialogFragment.viewModel.getValue();
                // A null view model throws here, before the history item is read.
                quizViewModel.getClass();
                HistoryQuizItem historyQuizItem = quizViewModel.historyItem;
                // A missing history item and a null id both give null, so the click is ignored.
                Number historyId = historyQuizItem != null ? historyQuizItem.getId() : null;
                if (historyId != null) {
                    long longValue = historyId.longValue();
                    // The rankings dialog reads the history id as a Long "historyId" argument.
                    QuizRankingsDialog rankingsDialog = new QuizRankingsDialog();
                    rankingsDialog.setArguments(BundleKt.bundleOf(new Pair("historyId", longValue)));
                    // It is shown under the "quizRankingsDialog" tag on the same parent manager as
                    // the chooser.
                    rankingsDialog.show(dialogFragment.getParentFragmentManager(), "quizRankingsDialog");
                    return;
                }
                return;
        }
    }
}
