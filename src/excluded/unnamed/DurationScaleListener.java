/*
 * Pushes each change of the system animator duration scale into the mDurationScale field of a
 * frame animation handler. The holder's target must be a FrameAnimationHandler.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final LockTrace holder;

    public DurationScaleListener(LockTrace lockTrace) {
        this.holder = lockTrace;
    }

    @Override // android.animation.ValueAnimator.DurationScaleChangeListener
    public final void onChanged(float f) {
        ((FrameAnimationHandler) this.holder.target).mDurationScale = f;
    }
}
