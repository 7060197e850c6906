/*
 * Describes a FlaggedNode from a selected flag, an optional shape, an enabled flag, an interaction
 * source and a click callback. j creates the node with colors and interactions null and elevations
 * false, then sets selected; k brings an existing node up to date. Equality and hash cover the
 * same inputs.
 */
package unnamed

private class NodeElementWithFlags(
    val selected: Boolean,
    val shape: EventChannel?,
    val enabled: Boolean,
    val interactionSource: fs4,
    val onClick: () -> Unit
) : dd3<FlaggedNode>() {

    override fun j(): FlaggedNode {
        val localOnClick = onClick

        val localShape = shape
        val colors = enabled

        return FlaggedNode(
            shapes = localShape,
            colors = null,
            elevations = false,
            enabled = colors,
            interactions = null,
            interactionSource = interactionSource,
            onClick = localOnClick
        ).apply {
            selected = this@NodeElementWithFlags.selected
        }
    }

    override fun k(node: FlaggedNode) {
        val node = node

        // Only a change of selected calls SongMapper2.invalidate, while update below runs on every
        // call.
        if (node.selected != selected) {
            node.selected = selected
            SongMapper2.invalidate(node)
        }

        node.update(
            shapes = shape,
            colors = null,
            elevations = false,
            enabled = enabled,
            interactions = null,
            interactionSource = interactionSource,
            onClick = onClick
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other == null || other.javaClass != NodeElementWithFlags::class.java) {
            return false
        }
        other as NodeElementWithFlags

        // onClick is compared by reference, so two separately created lambdas with the same body
        // make elements unequal.
        return selected == other.selected &&
                shape == other.shape &&
                null == null &&
                enabled == other.enabled &&
                interactionSource == other.interactionSource &&
                onClick === other.onClick
    }

    override fun hashCode(): Int {
        var result = selected.hashCode()
        result = 31 * result + (shape?.hashCode() ?: 0)
        // The constant null and false terms stand for the fixed colors and elevations passed to
        // the node.
        result = 31 * result + null.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + interactionSource.a.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }
}
