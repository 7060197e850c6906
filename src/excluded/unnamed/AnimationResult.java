/*
 * Immutable holder pairing the AnimationState reached at the end of an animation with its
 * AnimationEndReason; toString prints both.
 */
package unnamed;

import androidx.compose.animation.core.AnimationEndReason;

public final class AnimationResult {
    public final AnimationState endState;
    public final AnimationEndReason endReason;

    public AnimationResult(AnimationState endState, AnimationEndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        return "AnimationResult(endReason=" + this.endReason + ", endState=" + this.endState + ")";
    }
}
