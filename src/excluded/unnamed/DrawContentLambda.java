/*
 * A Mapper that draws one rectangle. invoke casts its argument to the draw scope and calls a() on
 * it. It then passes brush, startX, endX, 0.0F and strokeStyle to DrawOps.drawRect with flag 104
 * and returns Unit.
 */
package unnamed;

public final class DrawContentLambda implements Mapper {
    public final PaintBrush brush;
    public final long startX;
    public final long endX;
    public final StrokeSpec strokeStyle;

    public DrawContentLambda(SolidPaintBrush brush, long startX, long endX, StrokeSpec strokeStyle) {
        this.brush = brush;
        this.startX = startX;
        this.endX = endX;
        this.strokeStyle = strokeStyle;
    }

    @Override
    public final Object invoke(Object scope) {
        // An argument of any other type throws ClassCastException here.
        androidx.compose.ui.node.i drawScope = (androidx.compose.ui.node.i) scope;
        drawScope.a();
        DrawOps.drawRect(drawScope, this.brush, this.startX, this.endX, 0.0F, this.strokeStyle, 104);
        return Unit.INSTANCE;
    }
}
