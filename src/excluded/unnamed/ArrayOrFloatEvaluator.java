/*
 * Interpolates animation values in one of two modes chosen by the constructor's type. Mode 0
 * blends two float arrays element by element into one output array held in evaluator. Every other
 * mode uses the platform FloatEvaluator and reports small results as zero.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ArrayOrFloatEvaluator implements TypeEvaluator
{
    public final int type;

    public Object evaluator;

    /**
     * Only type 1 creates its helper here. For type 0, a float[] output buffer must be assigned to
     * the public evaluator field before evaluate runs.
     */
    public ArrayOrFloatEvaluator(int type)
    {
        this.type = type;

        switch (type) {
            case 0: {
                // float[] evaluator
                break;
            }

            case 1: {
                // Float evaluator
                evaluator = new FloatEvaluator();
                break;
            }
        }
    }

    @Override
    public final Object evaluate(float fraction, Object a, Object b)
    {
        switch (this.type)
        {
            // float[] evaluator
            case 0: {
                float[] left = (float[]) a;
                float[] right = (float[]) b;
                // The same array is filled and returned on every call, so callers get a reused
                // buffer. Its length, not the inputs', sets how many elements are blended, so left
                // and right must be at least that long.
                float[] evaluationList = (float[]) evaluator;

                for (int i = 0; i < evaluationList.length; ++i) {
                    float start = left[i];
                    float end = right[i];

                    float value = StringFormatter.interpolate(end, start, fraction, start);
                    evaluationList[i] = value;
                }

                return evaluationList;
            }

            // Float evaluator
            default: {
                Float startValue = (Float) a;
                Float endValue = (Float) b;

                var evaluator = (FloatEvaluator) this.evaluator;

                // FloatEvaluator gives start + fraction * (end - start). For example, start 0, end
                // 1 and fraction 0.05 give 0.05, which the check below turns into 0. Negative
                // results also become 0.
                float value = evaluator.evaluate(fraction, startValue, endValue);

                // Values below 0.1 are reported as 0
                if (value < 0.1f)
                    return 0f;

                return value;
            }
        }
    }
}
