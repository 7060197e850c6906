/*
 * Alignment that offsets an item inside the available space by a bias; the layoutDirection
 * argument is ignored.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias implements r9 {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int a(int size, int space, LayoutDirection layoutDirection) {
        // The offset is (1 + bias) times half the free space: size 20 in space 100 gives 0, 40 and
        // 80 for bias -1, 0 and 1.
        return Math.round((1.0F + this.bias) * ((space - size) / 2.0F));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HorizontalBias)) {
            return false;
        } else {
            HorizontalBias that = (HorizontalBias)other;
            // Float.compare treats NaN as equal to itself and treats 0.0 and -0.0 as different.
            return Float.compare(this.bias, that.bias) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ')';
    }
}
