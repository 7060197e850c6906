/*
 * Builds an Android Path from the commands that pathData.enumerate sends to it. Every segment
 * callback records its end point in lastX/lastY, and arcTo passes that point as the arc's start.
 */
package unnamed;

import android.graphics.Path;

public final class SvgPathBuilder implements PathHandler {

    public final Path path;

    public float lastX;
    public float lastY;

    public SvgPathBuilder(ContentData pathData) {
        this.path = new Path();
        // A null pathData yields an empty path.
        if (pathData == null) {
            return;
        }
        pathData.enumerate(this);
    }

    @Override
    public final void arcTo(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        // The arc helper gets this builder as its output target; the end point is recorded only
        // after the helper returns, so the helper still works from the arc's start.
        com.caverock.androidsvg.m.a(this.lastX, this.lastY, f, f2, f3, z, z2, f4, f5, this);
        this.lastX = f4;
        this.lastY = f5;
    }

    @Override
    public final void close() {
        // Closing leaves lastX/lastY unchanged.
        this.path.close();
    }

    @Override
    public final void cubicTo(float f, float f2, float f3, float f4, float f5, float f6) {
        this.path.cubicTo(f, f2, f3, f4, f5, f6);
        this.lastX = f5;
        this.lastY = f6;
    }

    @Override
    public final void lineTo(float f, float f2) {
        this.path.lineTo(f, f2);
        this.lastX = f;
        this.lastY = f2;
    }

    @Override
    public final void moveTo(float f, float f2) {
        this.path.moveTo(f, f2);
        this.lastX = f;
        this.lastY = f2;
    }

    @Override
    public final void quadTo(float f, float f2, float f3, float f4) {
        this.path.quadTo(f, f2, f3, f4);
        this.lastX = f3;
        this.lastY = f4;
    }
}
