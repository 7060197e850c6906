package unnamed

/**
 * Entry handed out while iterating a map builder. Setting its value writes through to the
 * backing map and keeps the owning iterator in step with the map's modification count.
 */
class HashMapEntry(
    @JvmField val map: MapEntryIterator,
    key: Any?,
    value: Any?
) : BaseMapEntry(0, key, value), MutableMap.MutableEntry<Any?, Any?> {

    @JvmField
    var currentValue: Any? = value

    override val value: Any?
        get() = currentValue

    /**
     * The value changes locally first; the backing map is only touched while it still holds the
     * key.
     */
    override fun setValue(newValue: Any?): Any? {
        val oldValue = this.currentValue
        this.currentValue = newValue

        val map = map.iterator
        val builder = map.builder
        if (!builder.containsKey(key)) return oldValue
        val hasCurrent = map.hasCurrent
        if (hasCurrent) {
            if (!hasCurrent) {
                Checks.fail()
                return null
            }
            // The key under the iterator is captured before put so the path can be rebuilt from
            // its hash, since put may restructure the trie.
            val node = map.path[map.pathLastIndex]
            val oldKey = node.buffer[node.index]
            builder.put(key, newValue)
            map.resetPath(oldKey.hashCode(), builder.root, oldKey, 0)
        } else {
            builder.put(key, newValue)
        }
        // Syncing the expected count keeps this write from being seen as a concurrent
        // modification.
        map.expectedModCount = builder.modCount
        return oldValue
    }
}
