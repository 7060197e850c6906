/*
 * Adds a straight segment to a Path in the operation's own coordinate space, reusing
 * this.transform as scratch space for the inverse matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LinePathOperation extends PathOperation {
    public float pointX;
    public float pointY;

    @Override
    public final void applyToPath(Matrix matrix, Path path) {
        Matrix inverse = this.transform;
        // The path is mapped into local space, extended to (pointX, pointY), then mapped back by
        // matrix.
        matrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(this.pointX, this.pointY);
        path.transform(matrix);
    }
}
