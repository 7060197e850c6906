/*
 * Builds and updates a MagnifierNode whose only varying inputs are the three constructor values.
 * interactionSource becomes the node's sourceCenter, indication its onSizeChanged, and onClick its
 * platformMagnifierFactory. Zoom, size, corner radius, elevation and both flags are always written
 * as the same constants. create makes a fresh node. update overwrites an existing one, recreates
 * the platform magnifier when a change cannot be applied in place, and then updates it.
 */
package unnamed

import android.view.View

class IndicationModifierElement(
    val interactionSource: OffsetProvider,
    val indication: SizeChangedCallback,
    val onClick: MagnifierFactory,
) : NodeElement() {
    /**
     * Only the same instance compares equal, even when another element holds equal arguments.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    /**
     * Builds the hash as a multiply-by-31 chain: interactionSource is folded in first, scaled by
     * 961, then the fixed constants, then indication, and onClick is added last.
     */
    override fun hashCode(): Int {
        // Zoom, size, corner radius, elevation and both flags are fixed for this element.
        val fixedPart = HashCombiner.combineBoolean(
            CommonOutlines.combineFloat(
                Float.NaN,
                CommonOutlines.combineFloat(
                    Float.NaN,
                    SharedOutlines.combineLong(
                        9205357640488583168L,
                        HashCombiner.combineBoolean(
                            CommonOutlines.combineFloat(Float.NaN, interactionSource.hashCode() * 961, 31),
                            31,
                            true,
                        ),
                        31,
                    ),
                    31,
                ),
                31,
            ),
            31,
            true,
        )
        val result = (indication.hashCode() + fixedPart) * 31
        return onClick.hashCode() + result
    }

    override fun create(): ElementNode = androidx.compose.foundation.MagnifierNode(
        interactionSource,
        indication,
        onClick
    )

    override fun update(node: ElementNode) {
        val magnifierNode = node as androidx.compose.foundation.MagnifierNode
        // Captures the old values before they are overwritten, because the recreate test below
        // compares them with the new ones.
        val previousZoom = magnifierNode.zoom
        val previousSize = magnifierNode.size
        val previousCornerRadius = magnifierNode.cornerRadius
        val previousUseTextDefault = magnifierNode.useTextDefault
        val previousElevation = magnifierNode.elevation
        val previousClippingEnabled = magnifierNode.clippingEnabled
        val previousFactory = magnifierNode.platformMagnifierFactory
        val previousView = magnifierNode.view
        val previousDensity = magnifierNode.density
        magnifierNode.sourceCenter = interactionSource
        magnifierNode.zoom = Float.NaN
        magnifierNode.useTextDefault = true
        magnifierNode.size = 9205357640488583168L
        magnifierNode.cornerRadius = Float.NaN
        magnifierNode.elevation = Float.NaN
        magnifierNode.clippingEnabled = true
        magnifierNode.onSizeChanged = indication
        val factory = onClick
        magnifierNode.platformMagnifierFactory = factory
        // Reads the view and density from the node on each update, so moving to another view or a
        // density change also forces recreation.
        val view: View = NodeViewUtils.requireView(magnifierNode)
        val density = NodeLayoutUtils.requireLayoutNode(magnifierNode).density
        // With no platform magnifier yet there is nothing to recreate, and only updateMagnifier
        // runs.
        if (magnifierNode.magnifier != null) {
            @Suppress("UNUSED_VARIABLE")
            val positionKey = MagnifierSemantics.positionKey
            // Recreate the platform magnifier when a property it cannot update in place changed.
            if ((!Float.NaN.isNaN() || !previousZoom.isNaN()) && Float.NaN != previousZoom && !factory.canUpdateZoom() ||
                9205357640488583168L != previousSize ||
                !Dps.isEqual(Float.NaN, previousCornerRadius) ||
                !Dps.isEqual(Float.NaN, previousElevation) ||
                true != previousUseTextDefault ||
                true != previousClippingEnabled ||
                factory != previousFactory ||
                view != previousView ||
                density != previousDensity
            ) {
                magnifierNode.recreateMagnifier()
            }
        }
        // Runs on every update, after any recreation, so the magnifier reflects the newly assigned
        // properties.
        magnifierNode.updateMagnifier()
    }
}
