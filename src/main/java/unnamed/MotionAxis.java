/*
 * Wraps a single int value. Two instances are equal exactly when their values match, the hash is
 * the int's hash, and toString shows the value under a longer label.
 */
package unnamed;

public final class MotionAxis {

    public final int value;

    public MotionAxis(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + value + ")";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MotionAxis) {
            int axisValue = ((MotionAxis) other).value;
            if (value == axisValue) {
                return true;
            }
        }
        return false;
    }
}
