/*
 * Animates a custom attribute that holds several values, using keyframes keyed by integer
 * position. buildCurve must run before applyTo. It turns each keyframe's values into one row of a
 * spline's point table and sizes the shared values2 buffer. applyTo evaluates the spline into that
 * buffer and hands it, together with the first keyframe, to the drawer.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Array;

public final class CustomFloatAttribute extends CurveTimeline {
    public SparseArray keyedFrames;
    public float[] values2;

    @Override
    public final void addPoint(float f, int i) {
        // Points come only from keyedFrames through buildCurve, so adding one directly always
        // throws.
        throw new RuntimeException("call of custom attribute setPoint");
    }

    @Override
    public final void applyTo(View view, float f) {
        this.spline.evaluate(f, this.values2);
        ComposableDrawer.draw((KeyFrame) this.keyedFrames.valueAt(0), view, this.values2);
    }

    @Override
    public final void buildCurve(int i) {
        SparseArray sparseArray = this.keyedFrames;
        int size = sparseArray.size();
        // The first keyframe's value count fixes the width of every row; with no keyframes this
        // lookup fails.
        int valueCount = ((KeyFrame) sparseArray.valueAt(0)).getValueCount();
        double[] positions = new double[size];
        this.values2 = new float[valueCount];
        double[][] points = (double[][]) Array.newInstance((Class<?>) Double.TYPE, size, valueCount);
        for (int i2 = 0; i2 < size; i2++) {
            int key = sparseArray.keyAt(i2);
            KeyFrame keyFrame = (KeyFrame) sparseArray.valueAt(i2);
            // Keys are scaled by 0.01, so key 50 becomes position 0.5 and key 100 becomes 1.0.
            positions[i2] = key * 0.01d;
            // Each keyframe fills the shared buffer, which is then copied into that keyframe's
            // row.
            keyFrame.fillValues(this.values2);
            int i3 = 0;
            while (true) {
                float[] current = this.values2;
                if (i3 >= current.length) {
                    break;
                }
                points[i2][i3] = current[i3];
                i3++;
            }
        }
        this.spline = ChannelFactory.createSpline(i, positions, points);
    }
}
