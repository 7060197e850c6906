/*
 * Mutable holder for density, layout direction, canvas and a Long size; equality compares all
 * four, with size compared through bc5.a.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class DrawParams {
    var density: zv0? = null
    var layoutDirection: LayoutDirection? = null
    var canvas: s40? = null
    var size: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DrawParams) {
            return false
        }

        return density == other.density &&
                layoutDirection == other.layoutDirection &&
                canvas == other.canvas &&
                bc5.a(size, other.size)
    }

    override fun hashCode(): Int {
        // Requires density, layoutDirection and canvas to be set, since each !! throws
        // NullPointerException on a null field.
        var result = density!!.hashCode()
        result = 31 * result + layoutDirection!!.hashCode()
        result = 31 * result + canvas!!.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String {
        // The size is shown through bc5.f rather than as the raw Long.
        return "DrawParams(density=$density, layoutDirection=$layoutDirection, canvas=$canvas, size=${bc5.f(size)})"
    }


}
