/*
 * Wraps one value inline and prints closed results as they are. unwrap turns any FailedStatus into
 * null.
 */
package unnamed

@JvmInline
value class ValueHolder5(
    val value: Any?
) {
    override fun toString(): String {
        return when (value) {
            is ClosedResult -> value.toString()
            else -> "Value($value)"
        }
    }

    companion object {
        @JvmField
        val FAILED = FailedStatus()

        @JvmStatic
        fun unwrap(value: Any?): Any? {
            return if (value is FailedStatus) null else value
        }
    }
}
