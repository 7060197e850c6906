package unnamed;

/**
 * Supplies a float without boxing it.
 */
public interface FloatSupplier {
    float invoke();
}
