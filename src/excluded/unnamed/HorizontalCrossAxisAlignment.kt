/*
 * Turns a horizontal alignment into a cross-axis alignment by forwarding align unchanged to the
 * wrapped value.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class HorizontalCrossAxisAlignment(alignment: HorizontalAlignmentBias) : LifecycleScope() {
    @JvmField
    val alignment: HorizontalAlignment = alignment

    override fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int =
        alignment.align(size, space, layoutDirection)

    /**
     * Equality and hashCode rest only on the wrapped alignment, so instances wrapping equal
     * alignments match as map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalCrossAxisAlignment) return false
        
        if (alignment != other.alignment) return false
        
        return true
    }

    override fun hashCode(): Int {
        return alignment.hashCode()
    }

    override fun toString(): String {
        return "HorizontalCrossAxisAlignment(horizontal=$alignment)"
    }
}
