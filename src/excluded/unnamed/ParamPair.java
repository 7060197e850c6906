/*
 * Immutable pairing of a ReflectClass type with a one-argument callback.
 */
package unnamed;

public final class ParamPair {
    public final ReflectClass type;
    public final UnaryFunction callback;

    public ParamPair(ReflectClass type, UnaryFunction callback) {
        this.type = type;
        this.callback = callback;
    }
}
