/*
 * Binds history song items to media card views, reusing the context, image options and source tag
 * held by the `SongCardPresenter` base class.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.leanback.widget.Presenter;

import com.syvitro.kfandroid.ui.UIMediaCardView;

public final class HistorySongCardPresenter extends SongCardPresenter {
    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        viewHolder.getClass();
        HistorySongItem song = null;
        if (item instanceof HistorySongItem) song = (HistorySongItem) item;
        if (song == null) return;
        View view = viewHolder.view;
        view.getClass();
        UIMediaCardView card = (UIMediaCardView) view;
        if (super.longClickHandler != null) {
            // A long-click listener is attached only when the base class has a handler; the value
            // 2 selects the listener's variant.
            View.OnLongClickListener listener = new SongLongClickListener(this, song, 2);
            card.setOnLongClickListener(listener);
        }
        Context context = super.context;
        ImageOptions options = super.imageOptions;
        String sourceTag = super.sourceTag;
        card.setHistorySongItem(context, song, options, sourceTag);
    }

    public HistorySongCardPresenter(Context context, String sourceTag, ImageOptions imageOptions, HistoryQueryTask action) {
        super(context, sourceTag, imageOptions, action);
    }
}
