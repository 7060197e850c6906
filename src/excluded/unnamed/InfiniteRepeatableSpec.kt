/*
 * Describes an animation that repeats forever. Construction rejects any inner animation whose
 * known duration fields show zero length. vectorize converts the inner spec and wraps it in a
 * RepeatedVectorAnimation, with the length of one iteration and the start offset given in
 * nanoseconds.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode

internal class InfiniteRepeatableSpec<T : Any>(
    val animation: DurationSpec<T, * >,
    val repeatMode: RepeatMode,
    val offsetMillis: Long
) : AnimSpec<T> {
    init {
        // Each known spec kind decides for itself whether it has nonzero length. For timed specs a
        // delay alone is enough, and spec kinds not listed are accepted.
        val hasDuration = when (animation) {
            is TimedAnimationSpec -> {
                animation.durationMillis != 0 || animation.delayMillis != 0
            }

            is FixedDurationSpec -> {
                animation.durationMillis != 0
            }

            is ConfiguredSpec -> {
                animation.config.durationMillis != 0
            }

            else -> true
        }
        if (!hasDuration) {
            Checks.fail("Animation to be infinitely repeated cannot have a 0-duration")
        }
    }

    override fun vectorize(converter: ValueConverter<T?>): VectorAnimation {
        val vectorized = animation.vectorize(converter)
        val repeated = RepeatedVectorAnimation()
        repeated.animation = vectorized
        repeated.repeatMode = repeatMode
        val delay = vectorized.delayMillis()
        // One iteration spans the inner duration plus its delay, converted from milliseconds to
        // nanoseconds. For example, 300 ms with a 100 ms delay gives 400,000,000 ns.
        repeated.durationNanos = (vectorized.durationMillis() + delay) * 1000000L
        repeated.offsetNanos = offsetMillis * 1000000L
        return repeated
    }

    override fun equals(other: Any?): Boolean {
        return other is InfiniteRepeatableSpec<*> &&
                other.animation == animation &&
                other.repeatMode == repeatMode &&
                other.offsetMillis == offsetMillis
    }

    override fun hashCode(): Int =
        (animation.hashCode() * 31 + repeatMode.hashCode()) * 31 +
                offsetMillis.hashCode()
}
