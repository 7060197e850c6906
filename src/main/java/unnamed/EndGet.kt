/*
 * Records how long a named component took, in milliseconds.
 */
package unnamed

public data class EndGet(public val componentName: String, public val timeInMs: Double) {

    override fun toString(): String = "EndGet(componentName=$componentName, timeInMs=$timeInMs)"

    override fun hashCode(): Int {
        return 31 * componentName.hashCode() + timeInMs.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EndGet) return false
        if (componentName != other.componentName) return false
        // compareTo makes NaN equal to NaN and 0.0 differ from -0.0, which matches Double.hashCode
        // as used in hashCode.
        if (timeInMs.compareTo(other.timeInMs) != 0) return false
        return true
    }

}
