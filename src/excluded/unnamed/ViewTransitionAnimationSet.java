/*
 * AnimationSet that runs one animation on a child of parent and ends the parent's view transition
 * for that child once drawing no longer needs it. The constructor posts this object as a Runnable.
 * run keeps reposting itself while the animation is unfinished and a frame was requested since the
 * last run; otherwise it calls endViewTransition and marks the view removed. Both
 * getTransformation overloads set that frame flag, and when the wrapped animation ends they call
 * ViewTransitionHelper.scheduleRemoval.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimationSet extends AnimationSet implements Runnable {

    public final ViewGroup parent;
    public final View child;
    public boolean animationFinished;
    public boolean viewRemoved;
    public boolean frameRequested = true;

    public ViewTransitionAnimationSet(Animation animation, ViewGroup parent, View child) {
        // Passing false lets each added animation keep its own interpolator instead of sharing the
        // set's interpolator.
        super(false);
        this.parent = parent;
        this.child = child;
        this.addAnimation(animation);
        parent.post(this);
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation) {
        this.frameRequested = true;
        if (this.animationFinished) {
            // After the animation ends, this keeps returning true, so frames keep coming until run
            // has released the child.
            return !this.viewRemoved;
        }

        if (!super.getTransformation(currentTime, outTransformation)) {
            this.animationFinished = true;

            ViewTransitionHelper.scheduleRemoval(parent, this);
        }
        return true;
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        this.frameRequested = true;
        if (this.animationFinished) {
            return !this.viewRemoved;
        }

        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            this.animationFinished = true;
            ViewTransitionHelper.scheduleRemoval(this.parent, this);
        }
        return true;
    }

    @Override
    public void run() {
        if (!this.animationFinished && this.frameRequested) {
            this.frameRequested = false;
            this.parent.post(this);
        } else {
            this.parent.endViewTransition(this.child);
            this.viewRemoved = true;
        }
    }

}
