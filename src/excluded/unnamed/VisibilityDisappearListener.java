/*
 * Sets a view's transition visibility to a target value when its animation finishes, and
 * suppresses layout of the view's parent while the animation runs. The constructor turns
 * suppression on. A forward animation end, or a transition pause, applies the target visibility
 * and lifts suppression. A transition resume shows the view again and suppresses layout once more,
 * and a reverse start makes the view visible. Once the animator is cancelled, end, pause and
 * resume leave the visibility alone, but suppression is still updated.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

public final class VisibilityDisappearListener extends AnimatorListenerAdapter implements TransitionCallback {
    /**
     * Set by onAnimationCancel and never cleared; once it is true, the end, pause and resume
     * callbacks stop changing the view's visibility.
     */
    public boolean cancelled = false;
    public final int visibility;
    public final View view;
    public final ViewGroup parent;
    /**
     * Holds the suppression state last applied to the parent, so updateLayoutSuppression only
     * calls through when the state really changes.
     */
    public boolean suppressed;
    public final boolean suppressionEnabled;

    public VisibilityDisappearListener(View view, int visibility) {
        this.view = view;
        this.visibility = visibility;
        parent = (ViewGroup) view.getParent();
        suppressionEnabled = true;
        updateLayoutSuppression(true);
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
    }

    @Override
    public void onTransitionCancel(Transition transition) {}

    @Override
    public void onTransitionPause() {
        updateLayoutSuppression(false);
        if (!cancelled) {
            TransitionViewUtils.setTransitionVisibility(visibility, view);
        }
    }

    @Override
    public void onTransitionResume() {
        updateLayoutSuppression(true);
        if (!cancelled) {
            TransitionViewUtils.setTransitionVisibility(View.VISIBLE, view);
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {}

    @Override
    public void onAnimationStart(Animator animator, boolean isReverse) {
        if (isReverse) {
            TransitionViewUtils.setTransitionVisibility(View.VISIBLE, view);
            if (parent != null) {
                parent.invalidate();
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!cancelled) {
            TransitionViewUtils.setTransitionVisibility(visibility, view);
            if (parent != null) {
                parent.invalidate();
            }
        }
        updateLayoutSuppression(false);
    }

    @Override
    public void onAnimationEnd(Animator animator, boolean isReverse) {
        // A reverse end is ignored; only a forward run applies the target visibility and lifts
        // suppression.
        if (!isReverse) {
            if (!cancelled) {
                TransitionViewUtils.setTransitionVisibility(visibility, view);
                if (parent != null) {
                    parent.invalidate();
                }
            }
            updateLayoutSuppression(false);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    /**
     * Does nothing when the view had no parent at construction; suppressed then stays false, so
     * each later call with true tries again.
     */
    public void updateLayoutSuppression(boolean suppress) {
        if (suppressionEnabled) {
            if (suppressed != suppress) {
                if (parent != null) {
                    suppressed = suppress;
                    AttributeToken.setLayoutSuppressed(parent, suppress);
                }
            }
        }
    }
}
