/*
 * Draws a rounded bar with fully rounded ends onto an Android Canvas when invoked, using the size,
 * repeat count, paint and position captured at construction. invoke derives a corner radius from
 * the size, builds rounded bounds, then picks between drawing a path and drawing a round rect. In
 * both cases the shape is centred vertically on top. It returns k96.a as its result.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.unit.LayoutDirection;

public final class CanvasRoundedRectDrawer implements tt1 {
    public final long size;
    public final int count;
    public final Canvas canvas;
    public final Paint paint;
    public final int left;
    public final float top;

    public CanvasRoundedRectDrawer(fq0 span, long size, int count, Canvas canvas, Paint paint, int left, float top) {
        this.size = size;
        this.count = count;
        this.canvas = canvas;
        this.paint = paint;
        this.left = left;
        this.top = top;
    }

    @Override
    public final Object invoke() {
        int count = this.count;
        LayoutDirection direction = LayoutDirection.Ltr;
        long size = this.size;
        // The corner radius is half of what bc5.c reports for the size, so the ends become
        // semicircles: for example, 20 gives a radius of 10.
        float radius = bc5.c(size) / 2.0F;
        // Same radius packed into both halves of the corner value
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        ps4 roundedBounds;
        new du3(roundedBounds = jb2.e(ub2.g(0L, size), cornerRadius, cornerRadius, cornerRadius, cornerRadius));
        float left = this.left;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float top = this.top;
        // When jb2.B rejects the bounds, the shape is drawn as a path built from them. Otherwise
        // it is drawn as a single round rect stretched to count widths, using the x corner radius
        // read from the high 32 bits of bounds field e.
        if (!jb2.B(roundedBounds)) {
            cd path = fd.a();
            ty3.c(path, roundedBounds);
            canvas.save();
            // The translate moves the path's vertical centre onto top. For example, a height of 20
            // with top 50 starts the path at y = 40, and save/restore keeps the translation from
            // leaking into later drawing.
            canvas.translate(left, top - roundedBounds.a() / 2.0F);
            canvas.drawPath(path.a, paint);
            canvas.restore();
        } else {
            float cornerX = Float.intBitsToFloat((int) (roundedBounds.e >> 32));
            // The right edge covers count copies of the width. For example, a width of 30, count 3
            // and left 10 give a right edge of 100, while the vertical span runs from top minus
            // half the height to top plus half.
            canvas.drawRoundRect(left, top - roundedBounds.a() / 2.0F, roundedBounds.b() * count + left,
                    roundedBounds.a() / 2.0F + top, cornerX, cornerX, paint);
        }
        return k96.a;
    }
}
