package unnamed;

/**
 * Pairs a current value with the factory that was supplied alongside it.
 */
public final class ValueTransformHolder {
    public final NullaryFunction factory;
    public Object value;

    public ValueTransformHolder(Object obj, NullaryFunction function0) {
        this.factory = function0;
        this.value = obj;
    }
}
