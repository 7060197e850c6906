/*
 * Holds typed references to a card view and its three image children. bind builds the object by
 * finding each child by resource ID and stops at the first one that is absent. getRoot returns the
 * card itself.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.syvitro.kfandroid.R;

public final class CardPosterBinding implements ViewBinding {
    public final CardView rootView;
    public final AppCompatImageView overlayImage;
    public final AppCompatImageView restrictedImage;
    public final AppCompatImageView mainImage;

    public CardPosterBinding(CardView rootView, AppCompatImageView overlayImage, AppCompatImageView restrictedImage, AppCompatImageView mainImage) {
        this.rootView = rootView;
        this.overlayImage = overlayImage;
        this.restrictedImage = restrictedImage;
        this.mainImage = mainImage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static CardPosterBinding bind(View view) {
        // The view passed in must be a CardView, or this cast throws before any lookup.
        CardView rootView = (CardView) view;
        // id always names the lookup in progress, so a failure message names the first missing
        // child; for example, if iv_overlay is found but iv_restricted is not, id is
        // R.id.iv_restricted when the message is built.
        int id = R.id.iv_overlay;
        AppCompatImageView overlayImage = (AppCompatImageView) SharedUtils.findChildViewById(R.id.iv_overlay, view);
        if (overlayImage != null) {
            id = R.id.iv_restricted;
            AppCompatImageView restrictedImage = (AppCompatImageView) SharedUtils.findChildViewById(R.id.iv_restricted, view);
            if (restrictedImage != null) {
                id = R.id.main_image;
                AppCompatImageView mainImage = (AppCompatImageView) SharedUtils.findChildViewById(R.id.main_image, view);
                if (mainImage != null) {
                    return new CardPosterBinding((CardView)rootView, overlayImage, (AppCompatImageView)restrictedImage, (AppCompatImageView)mainImage);
                }
            }
        }
        io.sentry.j.k("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
