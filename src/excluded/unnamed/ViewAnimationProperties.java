/*
 * Maps view property operations straight onto platform View calls: alpha through transition alpha,
 * the animation matrix, layout bounds and visibility through ViewLayoutUtils, and matrix
 * conversion between local and global coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewAnimationProperties extends ViewPropertyBase {
    @Override
    public final float getAlpha(View view) {
        // The platform keeps transition alpha apart from the regular alpha set with setAlpha, so
        // changes here leave that value as it is.
        return view.getTransitionAlpha();
    }

    @Override
    public final void setAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    @Override
    public final void layoutView(int left, View view, int top, int right, int bottom) {
        ViewLayoutUtils.setLeftTopRightBottom(left, view, top, right, bottom);
    }

    @Override
    public final void clearView(int visibility, View view) {
        ViewLayoutUtils.setTransitionVisibility(visibility, view);
    }

    @Override
    public final void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
