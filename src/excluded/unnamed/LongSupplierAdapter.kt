/*
 * Adapts a zero-argument property reference into a LongSupplier whose value is the packed value of
 * the ColorValue the property returns. Equality and hashing follow the wrapped property, so two
 * adapters over equal references compare equal.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.PropertyReference0Impl

class LongSupplierAdapter(val property: PropertyReference0Impl) : LongSupplier, FunctionAdapter {
    override val value: Long
        get() = (property.invoke() as ColorValue).packedValue

    override fun equals(other: Any?): Boolean {
        if (other is LongSupplier && other is FunctionAdapter) {
            val functionDelegate = other.functionDelegate
            return property == functionDelegate
        }
        return false
    }

    override val functionDelegate: Function<*>
        get() = property

    override fun hashCode(): Int {
        return property.hashCode()
    }
}
