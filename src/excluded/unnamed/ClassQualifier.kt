/*
 * Wraps the name resolved once from a class reference; the value, the string form, equality and
 * hashing all use that single string, so qualifiers for references that resolve to the same name
 * are interchangeable.
 */
package unnamed

class ClassQualifier(classRef: KClassRef) : ValueInterface {

    private val value: String = ClassNameResolver.resolve(classRef)

    override fun getValue(): String = value

    override fun toString(): String = value

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another ClassQualifier with the same resolved name is equal.
        if (other == null || this::class.java != other::class.java) return false
        other as ClassQualifier

        if (value != other.value) return false
        return true
    }
}
