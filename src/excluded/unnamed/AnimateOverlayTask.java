/*
 * Slides the action bar container of an ActionBarOverlayLayout either back into view (kind 0) or
 * fully out of view (any other kind). Each run first halts the layout's running hide-offset
 * animations, then starts a new translationY animation on mActionBarTop with mTopAnimatorListener
 * attached and stores it in mCurrentActionBarTopAnimator.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class AnimateOverlayTask implements Runnable {
    public final int kind;
    public final ActionBarOverlayLayout layout;

    public AnimateOverlayTask(ActionBarOverlayLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                ActionBarOverlayLayout layout = this.layout;
                layout.haltActionBarHideOffsetAnimations();
                layout.mCurrentActionBarTopAnimator = layout.mActionBarTop.animate().translationY(0.0f).setListener(layout.mTopAnimatorListener);
                return;
            }
            default: {
                ActionBarOverlayLayout layout = this.layout;
                layout.haltActionBarHideOffsetAnimations();
                // The negated height moves the bar up by exactly its own height, so a 56 px bar
                // ends at -56.
                layout.mCurrentActionBarTopAnimator = layout.mActionBarTop.animate().translationY(-((float)layout.mActionBarTop.getHeight())).setListener(layout.mTopAnimatorListener);
            }
        }
    }
}
