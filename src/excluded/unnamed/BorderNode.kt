/*
 * Builds an outline and a stroke from border on each f0 call and passes them to AttributeToken.r,
 * using fallbackBrush in place of the shape when the shape equals p85.a. Both caches are created
 * on the first call and reused afterwards, and the stroke object is rebuilt when it is missing or
 * when the computed width changes. border must be set before f0 runs, and fallbackBrush must be
 * set whenever the shape can equal p85.a.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class BorderNode : yc3(), x51 {

    lateinit var fallbackBrush: y75

    lateinit var border: BorderSpec

    var outlineCache: OutlineCache? = null

    var strokeCache: StrokeCache? = null

    override fun f0(drawScope: androidx.compose.ui.node.i) {
        val canvasScope: u40 = drawScope.a
        drawScope.a()

        val currentBorder = border
        val stroke: my = currentBorder.stroke
        val shape: y75 = if (currentBorder.shape == p85.a) fallbackBrush else border.shape

        if (outlineCache == null) {
            val size = canvasScope.f()
            val layoutDirection: LayoutDirection = drawScope.layoutDirection
            outlineCache = OutlineCache(shape, size, layoutDirection, drawScope)
        }

        if (strokeCache == null) {
            val width = drawScope.e0(stroke.a)
            val cache = StrokeCache()
            cache.width = width
            strokeCache = cache
        }

        // Shift the drawing bounds while the border is drawn; undone in finally
        val inset = -drawScope.e0(0.0f)
        (canvasScope.d.d as b13).r(inset, inset, inset, inset)
        // The finally block runs the matching r call with the negated inset even when outline
        // creation or the draw call throws.
        try {
            val outline: ga2 = outlineCache!!.createOutline(
                shape,
                canvasScope.f(),
                drawScope.layoutDirection,
                drawScope
            )
            val cache = strokeCache!!
            val width = drawScope.e0(stroke.a)
            var borderStroke = cache.stroke as zl5?
            if (borderStroke == null || cache.width != width) {
                cache.width = width
                borderStroke = zl5(width, 0.0f, 1, 0, 26)
                cache.stroke = borderStroke
            }
            AttributeToken.r(drawScope, outline, stroke.b, 1.0f, borderStroke, 48)
        } finally {
            val transform = canvasScope.d.d as b13
            val restore = -inset
            transform.r(restore, restore, restore, restore)
        }
    }

}
