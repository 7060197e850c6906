/*
 * Keeps a view's translation consistent across the pause, resume, cancel and end of a transition
 * and its animator. Pausing saves the current translation and screen position and jumps to the end
 * values. Resuming restores the saved translation. Cancelling and a forward end leave the view at
 * the end values. The screen position is passed on to later listeners through a tag on tagView.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.Transition;

import com.syvitro.kfandroid.R;

public final class TranslationTransitionListener extends AnimatorListenerAdapter implements TransitionCallbacks {
    public final float endTranslationX;
    public final float endTranslationY;
    public int[] position;
    public float savedTranslationX;
    public float savedTranslationY;
    public final View tagView;
    public final View view;
    public boolean canceled = false;

    public TranslationTransitionListener(View view2, View view3, float endX, float endY) {
        this.view = view2;
        this.tagView = view3;
        this.endTranslationX = endX;
        this.endTranslationY = endY;
        // Takes over any position a previous listener left in the tag and clears the tag, so the
        // position is not picked up twice.
        int[] iArr = (int[]) view3.getTag(R.id.transition_position);
        this.position = iArr;
        if (iArr != null) {
            view3.setTag(R.id.transition_position, (Object) null);
        }
    }

    @Override
    public final void onTransitionPause() {
        // An existing array is reused, so each pause overwrites the same two ints.
        if (this.position == null) {
            this.position = new int[2];
        }
        View view2 = this.view;
        view2.getLocationOnScreen(this.position);
        this.tagView.setTag(R.id.transition_position, this.position);
        this.savedTranslationX = view2.getTranslationX();
        this.savedTranslationY = view2.getTranslationY();
        view2.setTranslationX(this.endTranslationX);
        view2.setTranslationY(this.endTranslationY);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        onTransitionComplete(transition);
    }

    @Override
    public final void onTransitionComplete(Transition transition) {
        // After a cancel the tag keeps the last stored position; otherwise it is cleared, so no
        // old position outlives the transition.
        if (!this.canceled) {
            this.tagView.setTag(R.id.transition_position, (Object) null);
        }
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        this.canceled = true;
        this.view.setTranslationX(this.endTranslationX);
        this.view.setTranslationY(this.endTranslationY);
    }

    @Override
    public final void onTransitionResume() {
        View view2 = this.view;
        view2.setTranslationX(this.savedTranslationX);
        view2.setTranslationY(this.savedTranslationY);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.canceled = true;
        this.view.setTranslationX(this.endTranslationX);
        this.view.setTranslationY(this.endTranslationY);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        // A reversed end leaves the translation as it is; the one-argument overload below counts
        // as a forward end.
        if (!isReverse) {
            this.view.setTranslationX(this.endTranslationX);
            this.view.setTranslationY(this.endTranslationY);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }
}
