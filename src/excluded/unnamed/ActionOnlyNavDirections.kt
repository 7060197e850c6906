/*
 * Navigation directions identified only by an action ID, carrying an argument Bundle that is built
 * empty once at construction.
 */
package unnamed

import android.os.Bundle

import kotlin.Pair

class ActionOnlyNavDirections(val actionId: Int) {

    val arguments: Bundle

    init {
        kotlin.collections.b.e0()
        val pairs = arrayOf<Pair<String, Any?>>()
        arguments = Bundles.bundleOf(*pairs)
    }

    /**
     * Equal only to an instance of exactly this class with the same actionId; hashCode uses only
     * actionId, which keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && ActionOnlyNavDirections::class.java == other.javaClass) {
            val directions = other as ActionOnlyNavDirections
            if (actionId == directions.actionId) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return 31 + actionId
    }

    override fun toString(): String {
        return "ActionOnlyNavDirections(actionId=$actionId)"
    }
}
