/*
 * Shows artist items as media cards in a Leanback row: binding hands the item's artist and the
 * presenter's context to the card, and unbinding clears the card image.
 */
package unnamed;

import android.content.Context;

import androidx.leanback.widget.Presenter;

import com.syvitro.kfandroid.presentation.model.UIArtist;
import com.syvitro.kfandroid.ui.UIMediaCardView;

/**
 * Binds artists to media cards.
 */
public final class ArtistCardPresenter extends MediaCardPresenter {

    @Override
    public final void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Items must be UIArtist, and any other type throws ClassCastException.
        UIArtist artist = (UIArtist) item;
        UIMediaCardView cardView = (UIMediaCardView) viewHolder.view;
        cardView.setArtist(this.context, artist.artist);
    }

    /**
     * Clearing the drawable keeps a recycled card from showing the previous artist's image.
     */
    @Override
    public final void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        ((UIMediaCardView) viewHolder.view).getMediaImage().imageView.setImageDrawable(null);
    }

    public ArtistCardPresenter(Context context) {
        super(context);
    }
}
