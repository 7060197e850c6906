/*
 * One animator listener class whose kind field picks among five unrelated behaviours, so each
 * instance reacts to start, cancel and end only as its kind dictates. The types held in target and
 * payload depend on kind: 0 takes a DrawerLayout and a NavigationView, 1 a CircularRevealView and
 * a Drawable, 2 an AnimatorMap and a Transition, 3 a StateListener, and any other value an
 * AlphaHolder and a View. A mismatch fails with ClassCastException at the first callback that
 * casts. Because Animator.cancel reports onAnimationCancel before onAnimationEnd, a cancelled
 * animator runs both branches of its kind.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.transition.Transition;

import com.google.android.material.navigation.NavigationView;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {

    /**
     * Fixed at construction; values 0 to 3 have their own branches, and every other value shares
     * the default branches.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public AnimatorCallbackAdapter(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationCancel(Animator animator) {
        // Only kind 3 reacts to cancel; the other kinds fall through to the empty base method and
        // rely on the end callback that follows.
        switch (kind) {
            case 3: {
                ((StateListener) target).onStarted();
                return;
            }
            default: {
                super.onAnimationCancel(animator);
                return;
            }
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                DrawerLayout dl = (DrawerLayout) target;
                dl.b((NavigationView) payload, false);
                dl.setScrimColor(-1728053248);
                return;
            }
            // Clearing the overlay here undoes the drawable that onAnimationStart set for kind 1.
            case 1: {
                ((CircularRevealView) target).setCircularRevealOverlayDrawable(null);
                return;
            }
            // The animator leaves both the map and the transition's w collection, balancing the
            // add made in onAnimationStart.
            case 2: {
                ((AnimatorMap) target).remove(animator);
                ((androidx.transition.Transition) payload).w.remove(animator);
                return;
            }
            case 3: {
                ((StateListener) target).onCancelled();
                return;
            }
            default: {
                // Progress is forced to its final value 1.0 before the end is dispatched, so the
                // holder reports completion even after a cancel.
                AlphaHolder dragHolder = (AlphaHolder) target;
                dragHolder.animation.setProgress(1.0f);
                ViewTransitionUtils.dispatchOnEnd((View) payload, dragHolder);
                return;
            }
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationStart(Animator animator) {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 1: {
                ((CircularRevealView) target).setCircularRevealOverlayDrawable((Drawable) payload);
                return;
            }
            case 2: {
                ((androidx.transition.Transition) payload).w.add(animator);
                return;
            }
            case 3: {
                StateListener stateListener = (StateListener) target;
                stateListener.onStopped();
                return;
            }
            default: {
                super.onAnimationStart(animator);
                return;
            }
        }
    }

    // Constructor for case 2
    public AnimatorCallbackAdapter(Transition transition, AnimatorMap animatorMap) {
        this.kind = 2;
        this.payload = transition;
        this.target = animatorMap;
    }
}
