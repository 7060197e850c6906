/*
 * Base class that stores one float at construction and returns it from an overridable getValue.
 */
package unnamed;

public abstract class FloatValueHolder {
    public final float mValue;

    public FloatValueHolder(float value) {
        this.mValue = value;
    }

    public float getValue() {
        return this.mValue;
    }
}
