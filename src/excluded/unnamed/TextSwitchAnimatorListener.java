/*
 * Animator listener that swaps two TextViews under a TextInputHost. On start the incoming
 * secondView is shown fully transparent. On end the host's captionState becomes targetVisibility
 * and its captionAnimator is cleared. firstView is hidden, and secondView is reset to full opacity
 * with no vertical offset.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class TextSwitchAnimatorListener extends AnimatorListenerAdapter {

    public final TextInputHost owner;
    public final int targetVisibility;
    public final TextView firstView;
    public final int variant;
    public final TextView secondView;

    public TextSwitchAnimatorListener(
            TextInputHost textInputHost,
            int i,
            TextView textView,
            int i2,
            TextView textView2) {
        this.owner = textInputHost;
        this.targetVisibility = i;
        this.firstView = textView;
        this.variant = i2;
        this.secondView = textView2;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        View view = this.secondView;
        if (view != null) {
            // Visibility 0 is View.VISIBLE. The view starts at alpha 0 for the animation to raise.
            view.setVisibility(0);
            view.setAlpha(0.0f);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.owner.captionState = this.targetVisibility;
        this.owner.captionAnimator = null;
        TextView textView = this.firstView;
        if (textView != null) {
            // 4 is View.INVISIBLE, which keeps firstView's space in the layout.
            textView.setVisibility(4);
            // With variant 1 the host's errorView text is also cleared, but only inside the
            // non-null firstView branch.
            if (this.variant == 1 && this.owner.errorView != null) {
                this.owner.errorView.setText((CharSequence) null);
            }
        }
        TextView textView2 = this.secondView;
        if (textView2 != null) {
            textView2.setTranslationY(0.0f);
            textView2.setAlpha(1.0f);
        }
    }
}
