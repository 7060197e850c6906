/*
 * Interpolates between two Matrix values for animations. It reads both matrices into nine-float
 * arrays, blends each entry at fraction f with Interpolation.interpolate, and loads the result
 * into one reused Matrix. The arrays and the result matrix are shared across calls, so each
 * returned Matrix is overwritten by the next evaluate.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
    public final Matrix result = new Matrix();

    @Override
    public final Object evaluate(float f, Object startValue, Object endValue) {
        Matrix startMatrix = (Matrix) startValue;
        Matrix endMatrix = (Matrix) endValue;
        startMatrix.getValues(this.startValues);
        endMatrix.getValues(this.endValues);
        for (int i = 0; i < 9; i++) {
            float endItem = this.endValues[i];
            float startItem = this.startValues[i];
            // The blended value is written back into endValues in place. Each index is read before
            // it is overwritten, so later entries are unaffected.
            this.endValues[i] = Interpolation.interpolate(endItem, startItem, f, startItem);
        }
        this.result.setValues(this.endValues);
        return this.result;
    }
}
