/*
 * Drawing surface interface. Callers bracket work with save and restore, change the transform with
 * translate, scale, rotate or concat, clip, then issue draw calls with a PaintWrapper carrying the
 * paint. The static clipToRect helper forwards a TextStyleSpec's four edges to clipRect with mode
 * 1.
 */
package unnamed;

public interface CanvasSink {

    static void clipToRect(CanvasSink canvas, TextStyleSpec rectClip) {
        canvas.clipRect(rectClip.left, rectClip.top, rectClip.right, rectClip.bottom, 1);
    }

    void drawPath(DrawPath path, PaintWrapper paint);

    void scale(float sx, float sy);

    void rotate(float degrees);

    /**
     * The center point arrives as a single long rather than as two floats.
     */
    void drawCircle(float radius, long center, PaintWrapper paint);

    void drawRegion(DrawPath region, long left, long top, long extra, PaintWrapper paint);

    void drawText(PathUtils text, PaintWrapper paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintWrapper paint);

    void flush();

    /**
     * Both end points are passed as single long values, as in drawCircle.
     */
    void drawLine(long start, long stop, PaintWrapper paint);

    void reset();

    void drawRect(float left, float top, float right, float bottom, PaintWrapper paint);

    void setFont(PathUtils font);

    /**
     * matrix is a raw float array combined with the current transform.
     */
    void concat(float[] matrix);

    void clipRect(float left, float top, float right, float bottom, int mode);

    void translate(float dx, float dy);

    void restore();

    void drawPaintedRect(TextStyleSpec rect, PaintWrapper paint);

    void save();

    void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, PaintWrapper paint);
}
