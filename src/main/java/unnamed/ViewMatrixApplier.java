/*
 * Lets an implementation apply a matrix, given as a float array, to a view.
 */
package unnamed;

import android.view.View;

public interface ViewMatrixApplier {
    public abstract void applyMatrix(View view, float[] matrix);
}
