/*
 * Data class holding one scope id, printed as ScopeDrop(scopeId=...).
 */
package unnamed

data class ScopeDrop(
    val scopeId: String,
) {

    override fun toString(): String = "ScopeDrop(scopeId=$scopeId)"
}
