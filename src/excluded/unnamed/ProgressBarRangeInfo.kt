/*
 * An immutable value holding a progress value, a step count and a range. A NaN current is rejected
 * when the object is built. Equality, hashing and toString all use current, range and steps.
 * DEFAULT gives a zero value with no steps.
 */
package unnamed

/**
 * Holds a progress bar's range and current value.
 */
class ProgressBarRangeInfo(
    /**
     * Current value.
     */
    @JvmField val current: Float,
    /**
     * Number of discrete values.
     */
    @JvmField val steps: Int,
    /**
     * Valid range.
     */
    @JvmField val range: ValueRange
) {

    companion object {

        /**
         * The range 0..0 is empty, so DEFAULT describes no progress span at all.
         */
        @JvmField
        val DEFAULT = ProgressBarRangeInfo(
            current = 0f,
            steps = 0,
            range = ValueRange(0f, 0f)
        )
    }

    init {
        // Only NaN is rejected. current is never checked against range, so values outside it are
        // accepted.
        if (current.isNaN()) {
            CoroutineErrors.throwIllegalArgument("current must not be NaN")
            throw NullPointerException()
        }
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ProgressBarRangeInfo -> false
        else -> current == other.current && range == other.range && steps == other.steps
    }

    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        result = 31 * result + steps
        return result
    }

    override fun toString(): String = "ProgressBarRangeInfo(current=$current, range=$range, " +
            "steps=$steps)"
}
