/*
 * Describes an anchor plus left and top offsets as a modifier element: create builds a fresh
 * LayoutNode from them, and update copies changed values into an existing node, re-resolves the
 * anchor against the node's layout direction and invalidates it.
 */
package unnamed

private class OffsetElement(
    val anchor: Anchor,
    val left: Int,
    val top: Int
) : ModifierNodeElement<LayoutNode>() {
    override fun create(): LayoutNode {
        val node = LayoutNode()
        node.anchor = anchor
        node.left = left
        node.top = top
        node.lastLeft = -1
        node.lastTop = -1
        return node
    }


    override fun update(node: LayoutNode) {
        val changed = node.anchor != anchor

        // Nothing is written, resolved or invalidated when anchor, left and top all equal what the
        // node already holds, so an unchanged element leaves the node untouched.
        if (changed || node.left != left || node.top != top) {
            node.anchor = anchor
            node.left = left
            node.top = top
            node.resolvedAnchor =
                anchor.resolveAnchor(node.requireCoordinator().layoutDirection)
            node.needsUpdate = true
            Invalidator.invalidate(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OffsetElement) return false
        if (anchor != other.anchor) return false
        if (left != other.left) return false
        if (top != other.top) return false
        return true
    }

    override fun hashCode(): Int {
        var result = anchor.hashCode()
        result = 31 * result + left
        result = 31 * result + top
        return result
    }
}
