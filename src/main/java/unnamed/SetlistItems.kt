/*
 * Holds a setlist's items, with equality and hashing on items alone. position and removeFirstItem
 * appear only in toString, as null and false, and the hash of false is added as a constant.
 */
package unnamed

class SetlistItems(@JvmField val items: List<*>) : BaseModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is SetlistItems) {
            if (items == other.items) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val itemsHash = items.hashCode() * 961
        return false.hashCode() + itemsHash
    }

    override fun toString(): String = "Setlist(items=" + items + ", position=null, removeFirstItem=false)"
}
