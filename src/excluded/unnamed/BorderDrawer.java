/*
 * Draws a rounded rectangle on each call, using only the values fixed at construction. When
 * fillArea is set it paints the whole shape. Otherwise it compares the horizontal corner radius
 * with radiusInset. If the radius is smaller, it clips to an area inset by strokeWidth and then
 * paints the shape. If not, it paints at topLeft with borderSize, a radius shrunk by radiusInset
 * and the stroke style.
 */
package unnamed;

public final class BorderDrawer implements Mapper {
    public final boolean fillArea;
    public final PaintBrush brush;
    /**
     * Packs two floats, and the high 32 bits hold the x radius that invoke reads.
     */
    public final long cornerRadius;
    public final float radiusInset;
    public final float strokeWidth;
    public final long topLeft;
    public final long borderSize;
    public final StrokeStyle stroke;

    public BorderDrawer(boolean fillArea, BorderBrush brush, long cornerRadius, float radiusInset, float strokeWidth, long topLeft, long borderSize, StrokeStyle stroke) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.radiusInset = radiusInset;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.stroke = stroke;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.node.i drawScope = (androidx.compose.ui.node.i) obj;
        drawScope.a();
        CanvasScope canvasScope = drawScope.a;
        boolean fill = this.fillArea;
        PaintBrush paintBrush = this.brush;
        long radius = this.cornerRadius;
        if (fill) {
            DrawHelpers.drawRoundRect(drawScope, paintBrush, 0L, 0L, radius, null, 246);
        } else {
            // x component of the packed corner radius
            float radiusX = Float.intBitsToFloat((int) (radius >> 32));
            float inset = this.radiusInset;
            if (radiusX < inset) {
                // Canvas size packs width in the high 32 bits and height in the low 32. With width
                // 100 and strokeWidth 4, right is 96, and bottom is found the same way from the
                // height.
                float right = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)) - this.strokeWidth;
                float bottom = Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) - this.strokeWidth;
                ViewBindingDelegate context = canvasScope.drawContext;
                long savedSize = context.currentSize();
                context.canvas().save();
                // The finally block calls restoreCanvas with the size captured before save, so
                // that call runs even if clipping or drawing throws.
                try {
                    ((ViewBindingDelegate) ((DrawTransform) context.transform).drawContext).canvas().clipRect(this.strokeWidth, this.strokeWidth, right, bottom, 0);
                    DrawHelpers.drawRoundRect(drawScope, paintBrush, 0L, 0L, radius, null, 246);
                } finally {
                    StringFormatter.restoreCanvas(context, savedSize);
                }
            } else {
                DrawHelpers.drawRoundRect(drawScope, paintBrush, this.topLeft, this.borderSize, ChannelFactory.shrink(inset, radius), this.stroke, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
