/*
 * Holds shared easing and spring constants, all built once in static initialization, when the
 * class is first initialized.
 */
package unnamed;

public abstract class MotionSpecs {
    public static final CubicBezierEasing emphasizedSpec = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final CubicBezierEasing emphasizedDecelerateSpec;
    public static final ValueSpec springSpec;

    static {
        // Instance is created but never stored.
        new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        emphasizedDecelerateSpec = new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        // One ValueSpec instance is built here and shared by every reader of springSpec.
        springSpec = new ValueSpec(8);
    }
}
