/*
 * Transition listener that drives AttributeToken.setLayoutSuppressed for one ViewGroup: start and
 * pause pass false, resume passes true, and end passes false only if no pause is still pending.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.transition.Transition;

public final class TransitionVisibilityListener extends NoOpTransitionListener {

    /**
     * Set on pause and cleared on resume. While set, end no longer clears layout suppression.
     */
    public boolean ended = false;

    public final ViewGroup target;

    public TransitionVisibilityListener(ViewGroup viewGroup) {
        this.target = viewGroup;
    }

    @Override
    public final void onStart() {
        AttributeToken.setLayoutSuppressed(this.target, false);
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        if (!this.ended) {
            AttributeToken.setLayoutSuppressed(this.target, false);
        }
        // Runs on every end, whether or not the flag blocked the call above, and hands this
        // listener to the transition's D.
        transition.D(this);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        AttributeToken.setLayoutSuppressed(this.target, false);
        this.ended = true;
    }

    @Override
    public final void onTransitionResume() {
        AttributeToken.setLayoutSuppressed(this.target, true);
        this.ended = false;
    }
}
