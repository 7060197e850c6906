/*
 * Text annotation holding one string, with equality, hashing and toString based only on that
 * string, so two instances with equal values are equal.
 */
package unnamed

class StringAnnotation(
    val value: String
) : TextAnnotation {
    override fun equals(other: Any?): Boolean {
        if (other !is StringAnnotation) return false
        if (this.value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return this.value.hashCode()
    }

    override fun toString(): String {
        return "StringAnnotation(value=" + this.value + ")"
    }
}
