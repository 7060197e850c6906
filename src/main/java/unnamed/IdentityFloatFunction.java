/*
 * Returns its float argument unchanged, so map(2.5f) gives 2.5f.
 */
package unnamed;

public final class IdentityFloatFunction {
    public final float map(float x) {
        return x;
    }
}
