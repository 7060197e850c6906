/*
 * A navigation argument type that stores Serializable values in a Bundle under a key, named after
 * the wrapped class. The one-argument constructor allows null and rejects enums. The two-argument
 * constructor disallows null and skips the enum check. Values are read back with an unchecked
 * cast, and defaults given as strings are refused.
 */
package unnamed

import android.os.Bundle
import java.io.Serializable

open class SerializableNavType<T : Serializable> : NavType<T> {
    private val type: Class<T>

    constructor(type: Class<T>) : super(isNullableAllowed = true) {
        require(Serializable::class.java.isAssignableFrom(type)) {
            "$type does not implement Serializable."
        }
        require(!type.isEnum) {
            "$type is an Enum. You should use EnumType instead."
        }
        this.type = type
    }

    // Non-nullable variant without the enum check; the first argument is not used.
    constructor(ignored: Int, type: Class<T>) : super(isNullableAllowed = false) {
        require(Serializable::class.java.isAssignableFrom(type)) {
            "$type does not implement Serializable."
        }
        this.type = type
    }

    override val name: String
        get() = type.name

    @Suppress("UNCHECKED_CAST")
    final override fun get(bundle: Bundle, key: String): T? {
        return bundle.get(key) as T?
    }

    override fun parseValue(value: String): T {
        throw UnsupportedOperationException("Serializables don't support default values.")
    }

    final override fun put(bundle: Bundle, key: String, value: T) {
        // type.cast throws ClassCastException if the value is not an instance of the wrapped
        // class.
        bundle.putSerializable(key, type.cast(value))
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SerializableNavType<*>) return false

        // Only the wrapped class is compared, so instances with the same class are equal whatever
        // their nullability.
        if (type != other.type) return false

        return true
    }

    final override fun hashCode(): Int {
        return type.hashCode()
    }
}
