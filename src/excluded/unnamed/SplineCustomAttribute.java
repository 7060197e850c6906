/*
 * Animates one custom view attribute along a periodic wave whose values, speed and offset come
 * from keyframed splines. setup must run first: it builds curveFit from splines and customValues
 * and sizes the splineValues and cache buffers. setProperty then samples the fit at a position and
 * advances a phase kept in lastCycle by the elapsed time. It writes value times wave plus offset
 * to the view through the first keyframe's attribute. setPoint is not supported and throws.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Array;

public final class SplineCustomAttribute extends MotionAttributeBase {
    public String attributeName;
    public SparseArray splines;
    public SparseArray customValues;
    public float[] splineValues;

    @Override
    public final void setPoint(float f, float f2, float f3, int i, int i2) {
        throw new RuntimeException("Wrong call for custom attribute");
    }

    @Override
    public final boolean setProperty(float f, long j, ViewFloatStore viewFloatStore, View view) {
        this.curveFit.getPos(f, this.splineValues);
        float[] fArr = this.splineValues;
        // The last two interpolated values drive the cycle speed and the offset.
        float f2 = fArr[fArr.length - 2];
        float f3 = fArr[fArr.length - 1];
        // Example: j2 = 500000000 and speed 2, starting from phase 0.25, give (0.5 * 2 + 0.25) % 1
        // = 0.25.
        long j2 = j - this.lastTime;
        // A NaN phase marks the first call; the phase then starts from the view's current value,
        // or from 0 if that is NaN too.
        if (Float.isNaN(this.lastCycle)) {
            float floatValue = viewFloatStore.getFloatValue(view, this.attributeName);
            this.lastCycle = floatValue;
            if (Float.isNaN(floatValue)) {
                this.lastCycle = 0.0f;
            }
        }
        this.lastCycle = (float) ((((j2 * 1.0E-9d) * f2) + this.lastCycle) % 1.0d);
        this.lastTime = j;
        float wave = calcWave(this.lastCycle);
        this.continuous = false;
        // continuous becomes true if any of the c sampled values is non-zero.
        for (int i = 0; i < this.cache.length; i++) {
            this.continuous = (this.splineValues[i] != 0.0f) | this.continuous;
            this.cache[i] = (this.splineValues[i] * wave) + f3;
        }
        ComposableDrawer.applyValues((InterpolatedAttribute) this.splines.valueAt(0), view, this.cache);
        // A non-zero speed keeps the animation running even when every sampled value is zero.
        if (f2 != 0.0f) {
            this.continuous = true;
        }
        return this.continuous;
    }

    @Override
    public final void setup(int i) {
        SparseArray sparseArray = this.splines;
        int size = sparseArray.size();
        int c = ((InterpolatedAttribute) sparseArray.valueAt(0)).valueCount();
        double[] dArr = new double[size];
        // The two extra slots take each keyframe's customValues pair, which setProperty reads back
        // as speed and offset.
        this.splineValues = new float[c + 2];
        this.cache = new float[c];
        double[][] dArr2 = (double[][]) Array.newInstance(double.class, size, c + 2);
        for (int i2 = 0; i2 < size; i2++) {
            int keyAt = sparseArray.keyAt(i2);
            InterpolatedAttribute attribute = (InterpolatedAttribute) sparseArray.valueAt(i2);
            float[] fArr = (float[]) this.customValues.valueAt(i2);
            // Key 50 becomes curve position 0.5. customValues is read at the same index, so its
            // entries must follow the order of splines.
            dArr[i2] = keyAt * 0.01d;
            attribute.getValues(this.splineValues);
            int i3 = 0;
            while (true) {
                float[] fArr2 = this.splineValues;
                if (i3 >= fArr2.length) {
                    break;
                }
                dArr2[i2][i3] = fArr2[i3];
                i3++;
            }
            dArr2[i2][c] = fArr[0];
            dArr2[i2][c + 1] = fArr[1];
        }
        this.curveFit = ChannelFactory.createCurveFit(i, dArr, dArr2);
    }
}
