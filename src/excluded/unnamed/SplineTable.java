/*
 * Builds a 101-entry easing lookup table once at class load and samples it with linear
 * interpolation. For each x = i / 100 the static block bisects a curve parameter t until the cubic
 * x(t) lies within 1e-5 of x, then stores the paired cubic y(t). sample clamps its input to [0, 1]
 * and returns the interpolated value with the slope of that table segment.
 */
package unnamed;

public abstract class SplineTable {
    public static final float[] easingTable = new float[101];

    static {
        // The second table is computed the same way but not kept.
        float[] inverseTable = new float[101];
        // The lower bisection bounds are not reset per entry: targets rise with i, so the previous
        // t stays a lower bound and narrows the next search, assuming x(t) rises with t.
        float positionStart = 0.0f;
        float inverseStart = 0.0f;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0f;
            float positionEnd = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            while (true) {
                t = ((positionEnd - positionStart) / 2.0f) + positionStart;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                cube = t * t * t;
                float x = ((t * 0.35000002f) + (oneMinusT * 0.175f)) * weight + cube;
                if (Math.abs(x - target) < 1.0E-5d) {
                    break;
                }
                // Bisection relies on x(t) increasing with t: a value that is too large moves the
                // upper bound down, otherwise the lower bound moves up.
                if (x > target) {
                    positionEnd = t;
                    continue;
                }
                positionStart = t;
            }
            easingTable[i] = ((oneMinusT * 0.5f) + t) * weight + cube;
            float inverseEnd = 1.0f;
            float u;
            float oneMinusU;
            float inverseWeight;
            float inverseCube;
            while (true) {
                u = ((inverseEnd - inverseStart) / 2.0f) + inverseStart;
                oneMinusU = 1.0f - u;
                inverseWeight = u * 3.0f * oneMinusU;
                inverseCube = u * u * u;
                float y = ((oneMinusU * 0.5f) + u) * inverseWeight + inverseCube;
                if (Math.abs(y - target) < 1.0E-5d) {
                    break;
                }
                if (y > target) {
                    inverseEnd = u;
                    continue;
                }
                inverseStart = u;
            }
            inverseTable[i] = ((u * 0.35000002f) + (oneMinusU * 0.175f)) * inverseWeight + inverseCube;
        }
        inverseTable[100] = 1.0f;
        // The loop fills only indices 0 to 99, so the endpoint is set to exactly 1.
        easingTable[100] = 1.0f;
    }

    public static SplineSample sample(float f) {
        float slope = 0.0f;
        float value = 1.0f;
        float clamped = MathUtils.coerceIn(f, 0.0f, 1.0f);
        // E.g. 0.255 gives index 25: start 0.25, slope = (table[26] - table[25]) / 0.01, and
        // LineMath.valueAt combines these with the input. An input of 1 gives index 100, skips the
        // branch and returns value 1 with slope 0.
        int index = (int) (100.0f * clamped);
        if (index < 100) {
            float start = index / 100.0f;
            int next = index + 1;
            float[] table = easingTable;
            float startValue = table[index];
            slope = (table[next] - startValue) / (next / 100.0f - start);
            value = LineMath.valueAt(clamped, start, slope, startValue);
        }
        return new SplineSample(value, slope);
    }
}
