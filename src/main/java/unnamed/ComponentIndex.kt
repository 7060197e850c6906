/*
 * Identifies a component by its name and factory kind; two instances are equal, and hash alike,
 * exactly when both strings match, and toString prints them as Index(...).
 */
package unnamed

public class ComponentIndex(
    public val componentName: String,
    public val factoryKind: String
) {
    override fun toString(): String = "Index(componentName=$componentName, factoryKind=$factoryKind)"

    override fun hashCode(): Int {
        var result = componentName.hashCode()
        result = result * 31 + factoryKind.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentIndex) return false
        if (componentName != other.componentName) return false
        if (factoryKind != other.factoryKind) return false
        return true
    }
}
