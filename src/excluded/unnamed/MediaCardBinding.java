/*
 * Inflates the media_card layout and gathers its child views into fields, so callers reach each
 * view without looking it up. inflate checks each required child in turn and stores the ID being
 * checked in i. The first missing view stops the chain, its resource name goes to io.sentry.j.k,
 * and null follows if that call returns. The media_image child is wrapped by
 * CardPosterBinding.bind rather than kept as a raw view, and getRoot returns the CardView at the
 * root of the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvitro.kfandroid.R;

public final class MediaCardBinding implements ViewBinding {
    public final CardView root;
    public final TextView contentText;
    public final TextView contentTitle;
    public final AppCompatImageView lockedIcon;
    public final AppCompatImageView optionsIcon;
    public final CardPosterBinding mediaImage;
    public final AppCompatTextView titleText;

    public MediaCardBinding(CardView cardView, TextView contentText, TextView contentTitle, AppCompatImageView lockedIcon, AppCompatImageView optionsIcon, CardPosterBinding mediaImage, AppCompatTextView titleText) {
        this.root = cardView;
        this.contentText = contentText;
        this.contentTitle = contentTitle;
        this.lockedIcon = lockedIcon;
        this.optionsIcon = optionsIcon;
        this.mediaImage = mediaImage;
        this.titleText = titleText;
    }

    /**
     * z decides whether the new view is added to viewGroup. Inflation itself always passes false,
     * so viewGroup only supplies layout parameters, and it must be non-null when z is true.
     */
    public static MediaCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.media_card, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID currently being looked up, so the failure message names the first
        // view that was not found.
        int i = R.id.content_text;
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.content_text, inflate);
        if (textView != null) {
            i = R.id.content_title;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.content_title, inflate);
            if (textView2 != null) {
                i = R.id.iv_locked;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_locked, inflate);
                if (appCompatImageView != null) {
                    i = R.id.iv_options;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(R.id.iv_options, inflate);
                    if (appCompatImageView2 != null) {
                        i = R.id.linearLayout;
                        // linearLayout must exist, but it is only checked and not kept in a field.
                        if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.linearLayout, inflate)) != null) {
                            // The inflated root view is the CardView itself.
                            CardView cardView = (CardView) inflate;
                            i = R.id.media_image;
                            View mediaImageView = ViewFinder.findChildViewById(R.id.media_image, inflate);
                            if (mediaImageView != null) {
                                // media_image is bound as a nested CardPosterBinding over that
                                // child view.
                                CardPosterBinding bind = CardPosterBinding.bind(mediaImageView);
                                i = R.id.title_text;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.title_text, inflate);
                                if (appCompatTextView != null) {
                                    return new MediaCardBinding(cardView, textView, textView2, appCompatImageView, appCompatImageView2, bind, appCompatTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. The message built from the missing ID goes
        // to io.sentry.j.k, and null is returned if that call does not throw.
        io.sentry.j.k("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
