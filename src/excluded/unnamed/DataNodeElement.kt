/*
 * Wraps a Modifier2 value: j creates a PaddingLayoutNode from it, and k copies it onto an existing
 * node; equality and hash use only the value.
 */
package unnamed

internal class DataNodeElement(
    val value: Modifier2
) : dd3<PaddingLayoutNode>() {

    override fun j(): PaddingLayoutNode {
        return PaddingLayoutNode(value)
    }

    override fun k(node: PaddingLayoutNode) {
        val node = node

        // Skipping an equal value avoids invalidating measurement when nothing changed.
        if (node.value != value) {
            node.value = value
            node.invalidateMeasure()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is DataNodeElement) {
            return false
        }

        return other.value == value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
