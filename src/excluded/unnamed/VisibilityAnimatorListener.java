/*
 * Reacts to animation start and end in one of two modes chosen by kind. Kind 0 swaps visibility
 * between two views, acting at start when showing and at end when hiding. Kind 1 tracks an
 * animation on a ShowHideController: at start the state is set to 2 and the animator stored, and
 * at end both are reset and the optional LazyQuery's value is told the animation finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// Visibility-toggle animator listener
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean show;
    public final Object target;

    public final Object other;
    public final int kind;

    public VisibilityAnimatorListener(View target, View other, boolean toShow) {
        this.kind = 0;
        this.show = toShow;
        this.target = target;
        this.other = other;
    }

    /**
     * In this mode other holds the controller and target holds the LazyQuery, which may be null.
     */
    public VisibilityAnimatorListener(ShowHideController controller, boolean toShow, LazyQuery equivQuery) {
        this.kind = 1;
        this.show = toShow;
        this.other = controller;
        this.target = equivQuery;
    }

    @Override
    public final void onAnimationStart(Animator anim) {
        switch (this.kind) {
            case 0 -> {
                // The local named target is the other view; this.target is the view made visible.
                View target = (View) this.other;
                if (this.show) {
                    ((View)this.target).setVisibility(View.VISIBLE);
                    target.setAlpha(0f);
                    target.setVisibility(View.INVISIBLE);
                }
            }
            default -> {
                ShowHideController controller = (ShowHideController)this.other;
                controller.targetView.setInternalVisibility(0, this.show);
                controller.animState = 2;
                controller.currentAnimator = anim;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator anim) {
        switch (this.kind) {
            case 0 -> {
                View target = (View) this.other;

                // Nothing happens at end when showing, nor at start when hiding.
                if (!this.show) {
                    ((View) this.target).setVisibility(View.INVISIBLE);
                    target.setAlpha(1f);
                    target.setVisibility(View.VISIBLE);
                }
            }
            default -> {
                ShowHideController controller = (ShowHideController)this.other;
                controller.animState = 0;
                controller.currentAnimator = null;
                LazyQuery f = (LazyQuery) this.target;
                // onAnimationFinished runs only after the controller state is reset, and is
                // skipped when no LazyQuery was given.
                if (f != null) {
                    ((ContentLambdas) f.value).onAnimationFinished();
                }
            }
        }
    }
}
