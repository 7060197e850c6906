package unnamed;

/**
 * Computes the scale factor that fits a source size into a destination size, as an image's content
 * scale does; both sizes and the factor are two floats packed into a long.
 */
public interface ScaleFactorSource {
    long applyAsLong(long left, long right);
}
