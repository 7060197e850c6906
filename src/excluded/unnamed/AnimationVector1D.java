/*
 * Holds a single float as a one-component vector: index 0 reads and writes the value, any other
 * index reads 0 and ignores writes, and equality and hashing follow the stored float.
 */
package unnamed;

public final class AnimationVector1D extends Segment {
    public float value;

    public AnimationVector1D(float f) {
        this.value = f;
    }

    @Override
    public final float get(int i) {
        // Only index 0 has storage, so with value 5 get(0) returns 5.0 and get(1) returns 0.0.
        return i == 0 ? this.value : 0.0F;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final Segment newVector() {
        return new AnimationVector1D(0.0F);
    }

    @Override
    public final void reset() {
        this.value = 0.0F;
    }

    @Override
    public final void set(float f, int i) {
        if (i == 0) {
            this.value = f;
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector1D) {
            return ((AnimationVector1D) obj).value == this.value;
        }
        return false;
    }

    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        return "AnimationVector1D: value = " + this.value;
    }
}
