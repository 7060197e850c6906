/*
 * Drives a view's clip bounds and layout rectangle across a bounds transition. On animation start
 * it lays the view out from the starting corner at the larger of the two sizes and applies the
 * matching clip. On animation end it applies the final clip and the exact final rectangle.
 * applyTransitionClip and restoreTransitionClip stash the current clip in the R.id.transition_clip
 * tag and put it back, so they work as a pair, apply first. Once onTransitionEnd has run, later
 * animation-end calls leave the view alone.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import androidx.transition.Transition;

import com.syvitro.kfandroid.R;

/**
 * Listener used to add clipping to a view for the duration of the transition. After the
 * transition completes, the listener restores the previous clip bounds.
 */
public final class ClipBoundsTransitionListener extends AnimatorListenerAdapter implements TransitionCallback {

    public final View view;
    public final Rect startClip;
    public final boolean applyClipAtStart;
    public final Rect endClip;
    public final boolean applyClipAtEnd;
    public final int startLeft;
    public final int startTop;
    public final int startRight;
    public final int startBottom;
    public final int endLeft;
    public final int endTop;
    public final int endRight;
    public final int endBottom;

    /**
     * Set only by onTransitionEnd and never reset. Afterwards onAnimationEnd returns without
     * touching the view.
     */
    public boolean transitionEnded;

    public ClipBoundsTransitionListener(
            View view,
            Rect startClip,
            boolean applyClipAtStart,
            Rect endClip,
            boolean applyClipAtEnd,
            int startLeft,
            int startTop,
            int startRight,
            int startBottom,
            int endLeft,
            int endTop,
            int endRight,
            int endBottom) {
        this.view = view;
        this.startClip = startClip;
        this.applyClipAtStart = applyClipAtStart;
        this.endClip = endClip;
        this.applyClipAtEnd = applyClipAtEnd;
        this.startLeft = startLeft;
        this.startTop = startTop;
        this.startRight = startRight;
        this.startBottom = startBottom;
        this.endLeft = endLeft;
        this.endTop = endTop;
        this.endRight = endRight;
        this.endBottom = endBottom;
    }

    @Override
    public void applyTransitionClip() {
        // Saves the current clip, which may be null, in the view tag for restoreTransitionClip.
        // When applyClipAtEnd is true the clip is then cleared; otherwise endClip is applied.
        view.setTag(R.id.transition_clip, view.getClipBounds());
        view.setClipBounds(applyClipAtEnd ? null : endClip);
    }

    @Override
    public void restoreTransitionClip() {
        // Reads and clears the tag in one go. If apply was never called the tag is null and the
        // view ends up with no clip.
        Rect savedClip = (Rect) view.getTag(R.id.transition_clip);
        view.setTag(R.id.transition_clip, null);
        view.setClipBounds(savedClip);
    }

    @Override
    public void onAnimationStart(Animator animation, boolean reverse) {
        // Width and height are each the larger of the start and end sizes. Example: start
        // 0,0,100,50 and end 20,10,80,90 played forward gives left 0, top 0, right
        // 0+max(100,60)=100, bottom 0+max(50,80)=80.
        TransitionViewUtils.applyLayout(
                reverse ? endLeft : startLeft,
                view,
                reverse ? endTop : startTop,
                reverse
                        ? endLeft + Math.max(startRight - startLeft, endRight - endLeft)
                        : startLeft + Math.max(startRight - startLeft, endRight - endLeft),
                reverse
                        ? endTop + Math.max(startBottom - startTop, endBottom - endTop)
                        : startTop + Math.max(startBottom - startTop, endBottom - endTop));
        // Uses the clip of the side the animation begins on: startClip when forward, endClip when
        // reversed.
        view.setClipBounds(reverse ? endClip : startClip);
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean reverse) {
        // Re-apply the view's original values for its layout and draw rect to reset the view.
        // Do not reset the view if the transition has already ended.
        if (transitionEnded) {
            return;
        }

        // Final clip: null when the flag for the finishing side is true, otherwise that side's
        // clip.
        view.setClipBounds(
                reverse
                        ? applyClipAtStart ? null : startClip
                        : applyClipAtEnd ? null : endClip);
        // Restores the exact rectangle of the finishing side, replacing the enlarged layout set in
        // onAnimationStart.
        if (reverse) {
            TransitionViewUtils.applyLayout(startLeft, view, startTop, startRight, startBottom);
        } else {
            TransitionViewUtils.applyLayout(endLeft, view, endTop, endRight, endBottom);
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transitionEnded = true;
    }

    @Override
    public void onTransitionPause(Transition transition) {}

    @Override
    public void onTransitionResume(Transition transition) {}

    @Override
    public void onAnimationStart(Animator animation) {
        // The one-argument callbacks always treat the animation as forward.
        onAnimationStart(animation, false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationEnd(animation, false);
    }
}
