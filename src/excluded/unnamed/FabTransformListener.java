/*
 * Animator update listener that moves a floating action button between two fixed visual states as
 * the animated fraction changes. On each frame it interpolates alpha, X and Y scale and a progress
 * value. It stores the progress on the shared helper and has the helper fill the shared Matrix for
 * that progress. The matrix is then set as the button's image matrix. All endpoints are fixed when
 * the listener is built, so one instance serves one transition.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTransformListener implements ValueAnimator.AnimatorUpdateListener {

    public final float fromAlpha;

    public final float toAlpha;

    public final float fromScaleX;

    /**
     * A single target scale serves both axes; only the starting scales differ per axis.
     */
    public final float toScale;

    public final float fromScaleY;

    public final float fromProgress;

    public final float toProgress;

    public final Matrix matrix;

    public final FabTransformHelper helper;

    public FabTransformListener(FabTransformHelper fabTransformHelper, float fromAlpha, float toAlpha, float fromScaleX, float toScale, float fromScaleY, float fromProgress, float toProgress, Matrix matrix) {
        this.helper = fabTransformHelper;
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
        this.fromScaleX = fromScaleX;
        this.toScale = toScale;
        this.fromScaleY = fromScaleY;
        this.fromProgress = fromProgress;
        this.toProgress = toProgress;
        this.matrix = matrix;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type fails this cast.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        FabTransformHelper fabTransformHelper = this.helper;
        FloatingActionButton floatingActionButton = fabTransformHelper.button;
        // Alpha goes through interpolateWindow with a window of 0 to 0.2 on the fraction. Scale
        // and progress use plain interpolation over the whole fraction.
        floatingActionButton.setAlpha(LinearInterpolatorHolder.interpolateWindow(this.fromAlpha, this.toAlpha, 0.0f, 0.2f, floatValue));
        float fromScaleX = this.fromScaleX;
        float toScale = this.toScale;
        floatingActionButton.setScaleX(LinearInterpolatorHolder.interpolate(fromScaleX, toScale, floatValue));
        floatingActionButton.setScaleY(LinearInterpolatorHolder.interpolate(this.fromScaleY, toScale, floatValue));
        float fromProgress = this.fromProgress;
        float toProgress = this.toProgress;
        fabTransformHelper.progress = LinearInterpolatorHolder.interpolate(fromProgress, toProgress, floatValue);
        // Recomputes the same interpolated progress just stored on the helper and passes it on for
        // the matrix.
        float interpolate = LinearInterpolatorHolder.interpolate(fromProgress, toProgress, floatValue);
        Matrix matrix = this.matrix;
        fabTransformHelper.applyMatrix(interpolate, matrix);
        // The helper refills the same Matrix object each frame. Setting it again makes the button
        // apply the new values.
        floatingActionButton.setImageMatrix(matrix);
    }
}
