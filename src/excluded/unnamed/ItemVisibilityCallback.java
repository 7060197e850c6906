/*
 * Runs one of two callbacks, picked by the constructor through mode. Mode 0 combines the packed
 * value of an animation step with size, passes the result to e on the held object, and then
 * invokes its c. Mode 1 works out the item's on-screen rectangle and reports to the held Mapper
 * whether it overlaps the area from (0,0) to size. With a matrix, the bounds are projected through
 * it; without one, they are shifted by offset minus origin.
 */
package unnamed;

public final class ItemVisibilityCallback implements Mapper {
    /**
     * Constructors set only 0 or 1, and any value other than 0 takes the default branch.
     */
    public final int mode;
    /**
     * In mode 1, the width sits in the upper 32 bits and the height in the lower 32 bits.
     */
    public final long size;
    /**
     * In mode 0 this is the animation object; in mode 1 it is the Mapper that receives the
     * visibility flag.
     */
    public final Object target;

    public ItemVisibilityCallback(long size, Mapper mapper) {
        this.mode = 1;
        this.size = size;
        this.target = mapper;
    }

    @Override // unnamed.Mapper
    public Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        long size = this.size;
        switch (mode) {
            case 0: {
                androidx.compose.foundation.lazy.layout.c animation = (androidx.compose.foundation.lazy.layout.c) target;
                animation.e(TimeValue.combine(((TimeValue) ((androidx.compose.animation.core.a) obj).d()).packedValue, size));
                animation.c.invoke();
                return unit;
            }
            default: {
                Mapper mapper = (Mapper) target;
                LayoutBoundsInfo it = (LayoutBoundsInfo) obj;
                it.getClass();
                // Both corners pack x in the high 32 bits and y in the low 32 bits, so a high word
                // of 10 and a low word of 20 give left 10 and top 20.
                long topLeft = it.topLeft;
                int left = (int) (topLeft >> 32);
                int top = (int) topLeft;
                long bottomRight = it.bottomRight;
                int right = (int) (bottomRight >> 32);
                int bottom = (int) bottomRight;
                float[] matrix = it.matrix;
                TimeSource2 z;
                if (matrix != null) {
                    float x0;
                    float y0;
                    float x1;
                    float y1;
                    TextStyleSpec rect = new TextStyleSpec(x0 = left, y0 = top, x1 = right, y1 = bottom);
                    // A matrix shorter than 16 entries leaves the rectangle untouched before
                    // conversion.
                    if (matrix.length >= 16) {
                        // Project the four corners through the 4x4 matrix and take their bounding box
                        float m0 = matrix[0];
                        float m1 = matrix[1];
                        float m3 = matrix[3];
                        float m4 = matrix[4];
                        float m5 = matrix[5];
                        float m7 = matrix[7];
                        float m12 = matrix[12];
                        float m13 = matrix[13];
                        float m15 = matrix[15];
                        // Each corner maps as x' = m0·x + m4·y + m12 and y' = m1·x + m5·y + m13,
                        // divided by w = m3·x + m7·y + m15, with z taken as 0.
                        float wX0 = m3 * x0;
                        float wY0 = m7 * y0;
                        float w00 = 1.0F / (wX0 + wY0 + m15);
                        // A non-finite perspective factor collapses the corner to 0
                        if ((Float.floatToRawIntBits(w00) & 0x7fffffff) >= 2139095040) {
                            w00 = 0.0F;
                        }
                        float ax0 = m0 * x0;
                        float ay0 = m4 * y0;
                        float px00 = (ax0 + ay0 + m12) * w00;
                        float bx0 = x0 * m1;
                        float by0 = y0 * m5;
                        float py00 = (bx0 + by0 + m13) * w00;
                        float wY1 = m7 * y1;
                        float w01 = 1.0F / (wX0 + wY1 + m15);
                        if ((Float.floatToRawIntBits(w01) & 0x7fffffff) >= 2139095040) {
                            w01 = 0.0F;
                        }
                        float ay1 = m4 * y1;
                        float px01 = (ax0 + ay1 + m12) * w01;
                        float by1 = m5 * y1;
                        float py01 = (bx0 + by1 + m13) * w01;
                        float wX1 = m3 * x1;
                        float w10 = 1.0F / (wX1 + wY0 + m15);
                        if ((Float.floatToRawIntBits(w10) & 0x7fffffff) >= 2139095040) {
                            w10 = 0.0F;
                        }
                        float ax1 = m0 * x1;
                        float px10 = (ay0 + ax1 + m12) * w10;
                        float bx1 = x1 * m1;
                        float py10 = (by0 + bx1 + m13) * w10;
                        // This corner writes the check the other way round, keeping the factor
                        // only when it is finite, with the same result.
                        float w11 = 0.0F;
                        float rawW11 = 1.0F / (wX1 + wY1 + m15);
                        if ((Float.floatToRawIntBits(rawW11) & 0x7fffffff) < 2139095040) {
                            w11 = rawW11;
                        }
                        float px11 = (ax1 + ay1 + m12) * w11;
                        float py11 = (bx1 + by1 + m13) * w11;
                        // With an identity matrix every factor is 1, so the corners stay put and
                        // the box equals the original bounds.
                        rect = new TextStyleSpec(Math.min(px00, Math.min(px01, Math.min(px10, px11))),
                                Math.min(py00, Math.min(py01, Math.min(py10, py11))),
                                Math.max(px00, Math.max(px01, Math.max(px10, px11))),
                                Math.max(py00, Math.max(py01, Math.max(py10, py11))));
                    }
                    z = ViewFinder.toIntRect(rect);
                } else {
                    long offset = it.offset;
                    long origin = it.origin;
                    // For example, offset x 30 and origin x 10 give dx 20, so left 0 becomes 20.
                    int dx = (int) (offset >> 32) - (int) (origin >> 32);
                    int dy = (int) (offset & 4294967295L) - (int) (origin & 4294967295L);
                    z = new TimeSource2(left + dx, top + dy, right + dx, bottom + dy);
                }
                // Visible when the bounds overlap the area of the given size
                int visibleWidth = Math.max(0, Math.min(z.right, (int) (size >> 32)) - Math.max(z.left, 0));
                // For example, with width 100 and bounds from -10 to 50, visibleWidth =
                // min(50,100) − max(-10,0) = 50. Bounds wholly outside the area clamp to 0.
                int visibleHeight = Math.max(0, Math.min(z.bottom, (int) (size & 4294967295L)) - Math.max(z.top, 0));
                // Bounds that only touch an edge give an overlap of 0 and so report false.
                mapper.invoke(visibleWidth > 0 && visibleHeight > 0);
                return unit;
            }
        }
    }

    public ItemVisibilityCallback(androidx.compose.foundation.lazy.layout.c animation, long size) {
        this.mode = 0;
        this.target = animation;
        this.size = size;
    }
}
