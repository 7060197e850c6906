package unnamed;

/**
 * Returns its input unchanged.
 */
public final class IdentityFloatFunction implements FloatFunction {
    /**
     * Identity mapping: the output always equals the input.
     */
    @Override
    public final float map(float x) {
        return x;
    }
}
