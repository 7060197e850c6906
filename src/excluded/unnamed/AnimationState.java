/*
 * Holds the state of one animation. The current value and a running flag live in MutableState
 * objects created here, with the flag starting as true. Velocity, start time and last frame time
 * are plain mutable fields. The target, converter, duration and spec stay fixed once the object is
 * built.
 */
package unnamed;

public final class AnimationState
{
    public final MutableState isRunningState;
    public long lastFrameTime;
    public final MutableState valueState;
    public Segment velocity;
    public long startTime;
    public final Object targetValue;
    public final TwoFunctionHolder typeConverter;
    public final long durationNanos;
    public final Function0 spec;
    
    public AnimationState(final Object initialValue, final TwoFunctionHolder typeConverter, final Segment initialVelocity, final long startTime, final Object targetValue, final long durationNanos, final Function0 spec) {
        this.typeConverter = (TwoFunctionHolder)typeConverter;
        this.targetValue = targetValue;
        this.durationNanos = durationNanos;
        this.spec = spec;
        this.valueState = androidx.compose.runtime.l.g(initialValue);
        this.velocity = RoomFlows.copy(initialVelocity);
        this.startTime = startTime;
        // Starts at Long.MIN_VALUE, so no frame time is set until one is written.
        this.lastFrameTime = Long.MIN_VALUE;
        this.isRunningState = androidx.compose.runtime.l.g(Boolean.TRUE);
    }
}
