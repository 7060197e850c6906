package unnamed

import java.util.Objects
import javax.xml.namespace.QName

class WrappedMapEntry(
    @JvmField val owner: NamespaceMap,
    @JvmField val index: Int,
    @JvmField val entry: Map.Entry<String, Any>
) : MutableMap.MutableEntry<QName, Any> {

    /**
     * The key pairs the namespace at this index with the entry's local name. A null namespace
     * throws NullPointerException.
     */
    override val key: QName
        get() = QName(
            Objects.requireNonNull(owner.namespaces[index]),
            entry.key
        )

    override val value: Any
        get() = entry.value

    /**
     * Writes through to the owner's map for this namespace and returns entry.value, read before the
     * write.
     */
    override fun setValue(value: Any): Any {
        val nsUri = key.namespaceURI
        val previous = entry.value

        // Write the value into the map of the entry's namespace
        for (i in 0 until owner.size) {
            // Only the first namespace that matches is updated. If none matches, nothing is
            // written.
            if (owner.namespaces[i] == nsUri) {
                val nsMap = owner.maps[i]!!
                nsMap[key.localPart] = value
                break
            }
        }
        return previous
    }
}
