/*
 * Provides a vertical alignment whose offset computes to zero. All instances compare equal and
 * share one hash code.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class VerticalCrossAxisAlignment : VerticalAlignment() {
    /**
     * The factor 1.0f + -1.0f is zero, so size 10 and space 4 still give 0.
     */
    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
        Math.round((1.0f + -1.0f) * ((size - space) / 2.0f))

    override fun toString() = "VerticalCrossAxisAlignment(vertical=${Converters.verticalCenter})"
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalCrossAxisAlignment) return false
        val vertical = Converters.verticalCenter
        return vertical == vertical
    }

    override fun hashCode(): Int {
        return (-1.0f).hashCode()
    }
}
