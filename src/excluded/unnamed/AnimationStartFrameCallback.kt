/*
 * Callback that receives a start time and builds an AnimationProgress from the initial value, the
 * state's snapshot and current value, and the spec, passing the start time as both time arguments.
 * It passes that progress, with the scale, state, control and onUpdate, to
 * androidx.compose.animation.core.f.d, then stores it in result.element and returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AnimationStartFrameCallback(
    val result: Ref.ObjectRef<Any?>,
    val initialValue: Any?,
    val animationState: TimedSource,
    val animationSpec: Segment,
    val interpolator: AnimationControl,
    val scale: Float,
    val onUpdate: Callback
) : Callback {
    override fun invoke(value: Any?): Any? {
        // The argument must be a Long; any other type throws ClassCastException.
        val startTimeValue = value as Long
        val state = this.animationState
        val snapshot = state.snapshot
        val current = state.currentValue
        val control = this.interpolator
        val resetAction = ResetFlagAction(control, 1)
        val initial = this.initialValue
        val spec = this.animationSpec
        val progress = AnimationProgress(initial, snapshot, spec, startTimeValue, current, startTimeValue, resetAction)
        androidx.compose.animation.core.f.d(progress, startTimeValue, this.scale, state, control, this.onUpdate)
        this.result.element = progress
        return Unit
    }
}
