/*
 * Binds CardItem entries to UIMediaCardView cards, taking the quiz from the item and handing it to
 * the card with the presenter's context, image options and row name.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.leanback.widget.Presenter;

import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.ui.UIMediaCardView;

/**
 * Presenter that binds quiz items to media card views.
 */
public final class QuizCardPresenter2 extends CardPresenter {

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object o) {
        // The getClass() calls work as null checks, throwing NullPointerException on a null
        // holder, view, context or quiz.
        viewHolder.getClass();
        CardItem cardItem;
        if (o instanceof CardItem) {
            cardItem = (CardItem) o;
        } else {
            cardItem = null;
        }
        // Items that are not CardItem are skipped, and the view is left as it was.
        if (cardItem == null) {
            return;
        }
        View view = viewHolder.view;
        view.getClass();
        UIMediaCardView cardView = (UIMediaCardView) view;
        // The long-click listener is set only when a longClickHandler exists.
        if (longClickHandler != null) {
            cardView.setOnLongClickListener(new SongLongClickListener(this, cardItem, 4));
        }
        Quiz quiz = cardItem.item.quiz;
        Context context = this.context;
        context.getClass();
        quiz.getClass();
        ImageOptions imageOptions = this.imageOptions;
        String style = rowName;
        cardView.setQuiz(context, quiz, imageOptions, style, false);
    }
    public QuizCardPresenter2(Context context, String rowName, ImageOptions imageOptions, HistoryQueryTask historyQueryTask) {
        super(context, rowName, imageOptions, historyQueryTask);
    }
}
