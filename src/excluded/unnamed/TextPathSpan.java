/*
 * Draws text along a Path using the renderer's fill and stroke paints, then advances x by the
 * width the fill paint measures.
 */
package unnamed;

import android.graphics.Path;

import com.caverock.androidsvg.m;

public final class TextPathSpan extends TextSpan {
    public final m renderer;
    public final Path path;

    public TextPathSpan(m renderer, Path path, float f) {
        super(renderer, f, 0.0f);
        this.renderer = renderer;
        this.path = path;
    }

    @Override
    public final void processText(String str) {
        m mVar = this.renderer;
        if (mVar.V()) {
            if (mVar.c.hasFill) {
                mVar.a.drawTextOnPath(str, this.path, this.x, this.y, mVar.c.fillPaint);
            }
            if (mVar.c.hasStroke) {
                mVar.a.drawTextOnPath(str, this.path, this.x, this.y, mVar.c.strokePaint);
            }
        }
        // x advances even when V() is false or nothing is drawn, so later text still starts after
        // this run.
        this.x = mVar.c.fillPaint.measureText(str) + this.x;
    }
}
