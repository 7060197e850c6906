/*
 * Draws the animator's disappearing items, each moved to its position, before calling scope.a(),
 * and stores itself in the animator while attached. Equality and hashing depend on the animator
 * alone, so two nodes sharing an animator compare equal.
 */
package unnamed

class DisplayingDisappearingItemsNode :
    ModifierNode(), NodeListener {
    lateinit var animator: androidx.compose.foundation.lazy.layout.e

    override fun onAttach() {
        animator.j = this
    }

    override fun onDetach() {
        val animator = this.animator
        animator.e()
        animator.b = null
        animator.c = -1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayingDisappearingItemsNode) return false
        return animator == other.animator
    }

    override fun draw(scope: androidx.compose.ui.node.i) {
        val drawScope = scope.a
        // Draw each disappearing item's layer shifted from its top-left to its final offset.
        val items = animator.i
        val size = items.size
        for (i in 0 until size) {
            val item = items[i]
            val placeable = item.n
            if (placeable != null) {
                val position = item.m
                val topLeft = placeable.t
                // Both longs hold x in the high 32 bits and y in the low 32; with position (100,
                // 40) and topLeft (80, 40), dx is 20 and dy is 0.
                val dx = (position shr 32).toInt().toFloat() - (topLeft shr 32).toInt()
                val dy = (position and 0xffffffffL).toInt().toFloat() - (topLeft and 0xffffffffL).toInt()
                (drawScope.drawContext.transform as KcsResponseHandler).translate(dx, dy)
                // The finally block undoes the translation even if drawing throws, so later items
                // and scope.a() draw untranslated.
                try {
                    Logger4.drawLayer(scope, placeable)
                } finally {
                    (drawScope.drawContext.transform as KcsResponseHandler).translate(-dx, -dy)
                }
            }
        }
        // Call this to actually render the content
        scope.a()
    }

    override fun hashCode(): Int = animator.hashCode()

    override fun toString(): String = "DisplayingDisappearingItemsNode(animator=$animator)"
}
