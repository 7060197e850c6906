/*
 * Abstract view holder that answers each ViewHolderBase accessor with a view from one
 * MediaCardBinding, so its subclasses share one card layout; the premium icon maps to lockedIcon
 * and the song options view to optionsIcon.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

public abstract class SongItemViewHolder extends ViewHolderBase {
    public final MediaCardBinding binding;

    public SongItemViewHolder(MediaCardBinding mediaCardBinding) {
        super(mediaCardBinding.root);
        this.binding = mediaCardBinding;
        // The card root is made focusable so the whole card can hold focus.
        mediaCardBinding.root.setFocusable(true);
    }

    @Override // ViewHolderBase
    public final TextView getContentText() {
        return this.binding.contentText;
    }

    @Override // ViewHolderBase
    public final TextView getContentTitle() {
        return this.binding.contentTitle;
    }

    @Override // ViewHolderBase
    public final CardPosterBinding getMediaImage() {
        return this.binding.mediaImage;
    }

    @Override // ViewHolderBase
    public final ImageView getPremiumIcon() {
        return this.binding.lockedIcon;
    }

    @Override // ViewHolderBase
    public final ImageView getSongOptionsView() {
        return this.binding.optionsIcon;
    }

    @Override // ViewHolderBase
    public final TextView getTitleText() {
        return this.binding.titleText;
    }
}
