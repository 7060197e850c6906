/*
 * Read-only Set view over an l04 map: size reads map.d, contains delegates to containsKey, and
 * iteration runs a MapKeyIterator from root.
 */
package unnamed

internal class MapKeySet(
    val root: Any?,
    val rootHash: Any?,
    val map: l04<Any?, Any?>
) : AbstractSet<Any?>() {

    override val size: Int
        get() = map.d

    override fun iterator(): Iterator<Any?> {
        return MapKeyIterator(root, map)
    }

    override fun contains(element: Any?): Boolean {
        return map.containsKey(element)
    }

    companion object {
        @JvmField
        val EMPTY: MapKeySet = MapKeySet(AppUtils.Kind6, AppUtils.Kind6, l04.g)
    }
}
