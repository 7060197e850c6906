/*
 * Binds a UISuggestion to a leanback card by passing its suggestion to the UIMediaCardView.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.leanback.widget.Presenter;

import com.syvitro.kfandroid.presentation.model.UISuggestion;
import com.syvitro.kfandroid.ui.UIMediaCardView;

public final class SuggestionPresenter extends MediaCardPresenter {
    public SuggestionPresenter(Context context) {
        super(context);
    }

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object value) {
        // These getClass calls act as null checks, throwing NullPointerException for a null
        // holder, value or view.
        viewHolder.getClass();
        value.getClass();
        UISuggestion uiSuggestion = (UISuggestion) value;
        View view = viewHolder.view;
        view.getClass();
        ((UIMediaCardView) view).setSuggestion(uiSuggestion.suggestion);
    }
}
