/*
 * Leanback presenter that binds a ContentItem to a UIMediaCardView. It installs a long-click
 * listener when a LongClickAction is set, then fills the card from either a queued karaoke entry
 * or a quiz, passing the stored context, image options and name. Any other item type goes to
 * BranchErrors.noMatch.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.leanback.widget.Presenter;

import com.syvitro.kfandroid.data.model.quiz.Quiz;
import com.syvitro.kfandroid.ui.UIMediaCardView;

public final class QuizCardPresenter extends ContentPresenter {
    public final PagedListViewState imageOptions;
    public final LongClickAction longClickAction;

    public QuizCardPresenter(Context context, String leanbackOptions, PagedListViewState imageOptions, LongClickAction longClickAction) {
        super(context, leanbackOptions);
        context.getClass();
        this.imageOptions = imageOptions;
        this.longClickAction = longClickAction;
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        viewHolder.getClass();
        // The getClass calls make a null viewHolder, item or view fail at once with
        // NullPointerException.
        item.getClass();
        ContentItem contentItem = (ContentItem)item;
        View view = viewHolder.view;
        view.getClass();
        // The view must be a UIMediaCardView; any other view type throws ClassCastException here.
        UIMediaCardView mediaCardView = (UIMediaCardView)view;
        LongClickAction longClickAction = this.longClickAction;
        if(longClickAction != null) {
            mediaCardView.setOnLongClickListener(new LongClickListenerImpl(this, contentItem, 0));
        }
        if(contentItem instanceof QueueKaraokeEntryItem) {
            mediaCardView.setQueueKaraokeEntryItem(this.context, ((QueueKaraokeEntryItem)contentItem), this.imageOptions, this.name);
            return;
        }
        if(contentItem instanceof QuizItem) {
            Quiz quiz = ((QuizItem)contentItem).wrapper.quiz;
            mediaCardView.setQuiz(this.context, quiz, this.imageOptions, this.name, false);
            return;
        }
        BranchErrors.noMatch();
    }
}
