/*
 * Base for painters that draw one frame of render data on a canvas with a given matrix; each
 * instance holds its own Matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixPainter {

    public final Matrix matrix = new Matrix();
    public static final Matrix identityMatrix = new Matrix();

    public abstract void drawWithMatrix(
            Matrix matrix,
            RenderData transformations,
            int frameIndex,
            Canvas canvas);
}
