/*
 * Float helpers for angles, interpolation and packed 2D offsets built with OffsetPacking.
 */
package unnamed;

public abstract class VectorMath {
    public static final long ZERO = OffsetPacking.pack(0.0F, 0.0F);

    public static final float PI = (float) Math.PI;
    public static final float TWO_PI = 2 * PI;

    public static final float polarAngle(float dx, float dy) {
        float angle = (float) Math.atan2(dy, dx);
        // atan2 gives a range of -π to π; adding 2π and taking the remainder maps it to 0 up to
        // 2π, so (0, -1) gives 3π/2.
        return (angle + TWO_PI) % TWO_PI;
    }

    public static final long normalize(float x, float y) {
        float dist = (float) Math.sqrt(y * y + x * x);
        // A zero-length vector is reported as an illegal argument instead of being divided by
        // zero.
        if (dist > 0) {
            return OffsetPacking.pack(x / dist, y / dist);
        } else {
            CoroutineErrors.throwIllegalArgument("Required distance greater than zero");
            return 0;
        }
    }

    public static final float lerp(float v1, float v2, float amount) {
        return (1 - amount) * v1 + amount * v2;
    }


    public static final float floorMod(float x, float y) {
        // The result takes the sign of y: floorMod(-1, 3) is (-1 + 3) % 3 = 2.
        return (x % y + y) % y;
    }


    /**
     * Offset at the given distance from the origin in the direction of the given angle (radians).
     */
    public static long rotate(float magnitude, float radianAngle) {
        return FragmentUtils.addOffsets(
                FragmentUtils.scaleOffset(magnitude, OffsetPacking.pack((float) Math.cos(radianAngle), (float) Math.sin(radianAngle))),
                ZERO
        );
    }
}
