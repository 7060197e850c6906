/*
 * Binds UISong items to UIMediaCardView cards in a Leanback row and ignores any other item type.
 * The card gets the song with this presenter's image options and the inherited context and
 * defaults, plus a long-click listener when a handler was supplied.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.leanback.widget.Presenter;

import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.presentation.model.UISong;
import com.syvitro.kfandroid.ui.UIMediaCardView;

public class SongCardPresenter extends BaseCardPresenter {

    public final ImageOptions imageOptions;
    public final HistoryQueryTask longClickHandler;

    public SongCardPresenter(Context context, String lineTwoText, ImageOptions imageOptions, HistoryQueryTask longClickHandler) {
        super(context, lineTwoText);
        this.longClickHandler = longClickHandler;
        this.imageOptions = imageOptions;
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Items that are not a UISong leave the view as it was.
        UISong uiSong = item instanceof UISong ? (UISong) item : null;
        if (uiSong == null) return;

        View itemView = viewHolder.view;
        UIMediaCardView view = (UIMediaCardView) itemView;
        // The long-click listener is attached only when a handler was given, and it receives this
        // presenter, the song and the value 6.
        if (longClickHandler != null) {
            view.setOnLongClickListener(new SongLongClickListener(this, uiSong, 6));
        }
        Song song = uiSong.song;
        view.setSong(context, song, imageOptions, defaults);
    }
}
