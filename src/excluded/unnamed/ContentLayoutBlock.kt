/*
 * Places already-measured children of a row-style layout inside a DrawingContext, using the frame
 * size, padding, spec and bias captured at construction. The row runs from the start item and
 * start spacer, through primary and secondary (which share one x), to the end spacer and end item.
 * centerItem goes at the origin and an optional bottom item sits below the row. When elementRef
 * holds an element, that element is placed from the bias and the row sits just below it; when it
 * is empty, each row child's y comes from LayoutSpec.itemOffset with a spacing in pixels.
 */
package unnamed

import androidx.compose.material3.internal.c
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref

class ContentLayoutBlock(
    private val elementRef: Ref.ObjectRef<LayoutBase?>,
    private val layoutSpec: LayoutSpec,
    private val totalSize: Int,
    private val padding: Int,
    private val measureScope: w33,
    private val totalWidth: Int,
    private val totalHeight: Int,
    private val primaryItem: LayoutBase,
    private val secondaryItem: LayoutBase?,
    private val startItem: LayoutBase?,
    private val endItem: LayoutBase?,
    private val startSpacer: LayoutBase?,
    private val endSpacer: LayoutBase?,
    private val centerItem: LayoutBase,
    private val bottomItem: LayoutBase?,
    private val bias: Float
) : Mapper<DrawingContext, Unit> {
    override fun invoke(layout: DrawingContext) {
        val primary = primaryItem
        val secondary = secondaryItem
        val start = startItem
        val end = endItem
        val startSpacerItem = startSpacer
        val endSpacerItem = endSpacer
        val center = centerItem
        val bottom = bottomItem
        val elemRef = elementRef
        var elem = elemRef.element
        val spec = layoutSpec
        val width = totalWidth
        val height = totalHeight
        val pad = padding

        if (elem != null) {
            val elemCenter = spec.isCentered
            val space = pad
            var text = if (elemCenter) {
                // When centered, the element sits at the vertical middle of totalSize, e.g.
                // totalSize 56 and element height 20 give round(18) = 18; otherwise its y is the
                // spec offset in px plus padding.
                Math.round((totalSize - elem.measuredHeight) / 2f * 1.0f)
            } else {
                measureScope.p0(spec.offsetDp) + pad
            }
            elem = elementRef.element!!
            // Row children sit directly below the element, so padding 8 and element height 20 put
            // them at y = 28.
            var attributeNameHasReference = space + elem.measuredHeight
            val layoutDirection = measureScope.layoutDirection
            val newContent = spec.config

            DrawingContext.place(layout, center, 0, 0)
            // This is the row height without the bottom item: height 100 with a 20px bottom item
            // gives 80, and a 30px start item is then centered at round(25) = 25.
            val v = height - (bottom?.measuredHeight ?: 0)
            if (start != null) {
                DrawingContext.placeAt(layout, start, 0, Math.round((v - start.measuredHeight) / 2f * 1.0f))
            }

            val remaining = bias
            // The element's y comes from AttributeToken.lerp applied to bias, the computed offset
            // and the padding.
            val offset = AttributeToken.lerp(remaining, text, space)
            var result = if (layoutDirection == LayoutDirection.Ltr) {
                start?.measuredWidth ?: 0
            } else {
                end?.measuredWidth ?: 0
            }

            val createMeasuredLayoutParams = (width - (start?.measuredWidth ?: 0) - (end?.measuredWidth ?: 0) - elem.measuredWidth) / 2f
            // The multiplier is 0 for Ltr and 2 for Rtl. Width 100, start 10, end 20 and element
            // 30 give a half free space of 20, so x = 10 in Ltr and 2*20 + 20 = 60 in Rtl.
            var width2 = Math.round((1.0f + (if (layoutDirection == LayoutDirection.Ltr) -1.0f else -1.0f * -1.0f)) * createMeasuredLayoutParams) + result

            c.d(newContent)
            val alignmentAnchor2 = (width - (start?.measuredWidth ?: 0) - (end?.measuredWidth ?: 0) - elem.measuredWidth) / 2f

            // This is computed the same way as width2, so both lerp endpoints are equal for a
            // given direction.
            var node = Math.round((1.0f + (if (layoutDirection == LayoutDirection.Ltr) -1.0f else -1.0f * -1.0f)) * alignmentAnchor2) + result

            layout.placeChild(elem, AttributeToken.lerp(remaining, width2, node), offset, 0f)

            if (startSpacerItem != null) {
                DrawingContext.placeAt(layout, startSpacerItem, start?.measuredWidth ?: 0, attributeNameHasReference)
            }

            // Primary and secondary start after the start item and start spacer, and each missing
            // one counts as 0.
            result = (start?.measuredWidth ?: 0) + (startSpacerItem?.measuredWidth ?: 0)
            DrawingContext.placeAt(layout, primary, result, attributeNameHasReference)

            if (secondary != null) {
                DrawingContext.placeAt(layout, secondary, result, attributeNameHasReference)
            }
            if (endSpacerItem != null) {
                // The end spacer is right-aligned against the end item: width 100, end 20 and
                // spacer 8 give x = 72.
                DrawingContext.placeAt(layout, endSpacerItem, width - (end?.measuredWidth ?: 0) - endSpacerItem.measuredWidth, attributeNameHasReference)
            }
            if (end != null) {
                DrawingContext.placeAt(layout, end, width - end.measuredWidth, Math.round((v - end.measuredHeight) / 2f * 1.0f))
            }
            if (bottom != null) {
                DrawingContext.placeAt(layout, bottom, 0, v)
            }
            return
        }

        // With no element, centerItem goes at packed offset 0L and row children get their y from
        // LayoutSpec.itemOffset, while start and end stay centered in the row height.
        val density = measureScope.density
        DrawingContext.placeFixed(layout, center, 0L)
        val totalSubHeight = height - (bottom?.measuredHeight ?: 0)
        val spacingPx = RoomFlows.I(layoutSpec.spacing.spacingDp() * density)

        if (start != null) {
            DrawingContext.placeAt(layout, start, 0, Math.round((totalSubHeight - start.measuredHeight) / 2f * 1.0f))
        }
        if (startSpacerItem != null) {
            DrawingContext.placeAt(layout, startSpacerItem, start?.measuredWidth ?: 0, LayoutSpec.itemOffset(spec, totalSubHeight, spacingPx, startSpacerItem))
        }

        val alignmentAnchor = (start?.measuredWidth ?: 0) + (startSpacer?.measuredWidth ?: 0)
        DrawingContext.placeAt(layout, primary, alignmentAnchor, LayoutSpec.itemOffset(spec, totalSubHeight, spacingPx, primary))
        if (secondary != null) {
            DrawingContext.placeAt(layout, secondary, alignmentAnchor, LayoutSpec.itemOffset(spec, totalSubHeight, spacingPx, secondary))
        }
        if (endSpacerItem != null) {
            DrawingContext.placeAt(layout, endSpacerItem, width - (end?.measuredWidth ?: 0) - endSpacerItem.measuredWidth, LayoutSpec.itemOffset(spec, totalSubHeight, spacingPx, endSpacerItem))
        }
        if (end != null) {
            DrawingContext.placeAt(layout, end, width - end.measuredWidth, Math.round((totalSubHeight - end.measuredHeight) / 2f * 1.0f))
        }
        if (bottom != null) {
            DrawingContext.placeAt(layout, bottom, 0, totalSubHeight)
        }
    }
}
