/*
 * Animation listener that, when a translation animation ends, resets the view's horizontal offset
 * to zero and passes the position and direction to its owner.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationEndListener extends AnimatorListenerAdapter {
    public final TranslationAnimator owner;
    public final boolean reversed;
    public final int position;

    public TranslationEndListener(TranslationAnimator owner, boolean reversed, int position) {
        this.owner = owner;
        this.reversed = reversed;
        this.position = position;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The reset happens before finishTranslation, so the owner sees the view back at offset
        // zero when it is called.
        this.owner.view.setTranslationX(0.0f);
        this.owner.finishTranslation(this.position, 0.0f, this.reversed);
    }
}
