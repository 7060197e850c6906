/*
 * Describes a duration-based spec repeated for a number of iterations with a repeat mode and start
 * delay. vectorize wraps the vectorized base in a RepeatingVectorSpec, and equals and hashCode
 * cover all four fields so that equal specs hash alike.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode

class RepeatableAnimationSpec(
    val iterations: Int,
    val baseSpec: DurationSpec,
    val repeatMode: RepeatMode,
    val startDelayNanos: Long,
) : ValueProvider {
    override fun vectorize(r: TypeConverter): VectorizedSpec =
        RepeatingVectorSpec(iterations, baseSpec.vectorizeDuration(r), repeatMode, startDelayNanos)

    override fun equals(other: Any?): Boolean {
        if (other is RepeatableAnimationSpec) {
            if (other.iterations == iterations && other.baseSpec == baseSpec &&
                other.repeatMode == repeatMode && other.startDelayNanos == startDelayNanos
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Folds the fields with multiplier 31, starting from iterations times 31, so 2 iterations
     * starts at 62.
     */
    override fun hashCode(): Int {
        var result = iterations * 31
        result = (baseSpec.hashCode() + result) * 31
        result = (repeatMode.hashCode() + result) * 31
        return startDelayNanos.hashCode() + result
    }
}
