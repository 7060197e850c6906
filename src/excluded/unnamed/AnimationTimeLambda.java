/*
 * Implements two behaviors chosen by kind, which each constructor fixes. Kind 0 gives a
 * layer-properties scope a fixed shadow elevation, shape and clipping. Kind 1 is a frame callback
 * that turns a frame time in nanoseconds into the animation's play time.
 */
package unnamed;

public final class AnimationTimeLambda implements Mapper {

    public final float threshold;
    public final Object target;
    /**
     * 0 when built with an OutlineShape and 1 when built with an AnimatedValue; invoke casts
     * target and input by it, so the two must match.
     */
    public final int kind;

    public AnimationTimeLambda(float threshold, OutlineShape state) {
        this.kind = 0;
        this.threshold = threshold;
        this.target = state;
    }

    public AnimationTimeLambda(AnimatedValue target, float threshold) {
        this.kind = 1;
        this.target = target;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        boolean isZero;
        float threshold = this.threshold;

        switch (this.kind) {
            case 0:
                OutlineShape target = (OutlineShape) this.target;
                LayerPropertiesScope spec = (LayerPropertiesScope) input;
                spec.setShadowElevation(threshold);
                spec.setShape(target);
                spec.setClip(true);
                return unit;
            default:
                AnimatedValue anim = (AnimatedValue) this.target;
                long playTimeNanos = ((Long) input).longValue();
                // While the animation is seeking, frames leave its time alone.
                if (!anim.isSeeking()) {
                    LongState timeState = anim.startTimeNanos;
                    // Long.MIN_VALUE means no start recorded yet, so the first frame becomes time
                    // zero and marks the transition as running.
                    if (timeState.getLongValue() == Long.MIN_VALUE) {
                        timeState.setLongValue(playTimeNanos);
                        ((ObservableState) anim.transitionState.isRunning).setValue(Boolean.TRUE);
                    }
                    // Elapsed time is scaled by the duration scale unless it is zero
                    long tmpTime = threshold != 0.0f ? MathUtils.roundToLong((double)(playTimeNanos - timeState.getLongValue()) / (double)threshold) : playTimeNanos - timeState.getLongValue();
                    // Example: a frame at 3,000,000 ns with a start of 1,000,000 ns and a
                    // threshold of 2.0 gives 1,000,000 ns; with a threshold of 0 it stays
                    // 2,000,000 ns.
                    anim.setPlayTimeNanos(tmpTime);
                    isZero = threshold == 0.0f;
                    anim.onFrame(tmpTime, isZero);
                }
                return unit;
        }
    }
}
