/*
 * Float range with an optional color, compared field by field.
 */
package unnamed

class Interval(val start: Float, val end: Float, val color: Int?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Interval) return false

        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
        // Float hashCode used below.
        if (this.start.compareTo(other.start) != 0) return false
        if (this.end.compareTo(other.end) != 0) return false
        if (this.color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + this.start.hashCode()
        result = 31 * result + this.end.hashCode()
        result = 31 * result + (this.color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Interval(start=$start, end=$end, color=$color)"
    }
}
