/*
 * Positions an item of a given size within a horizontal span using a bias, mirrored for
 * right-to-left layouts. Equality and hashing use only the bias.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBiasAlignment implements HorizontalAlignmentBias {
    public final float bias;

    public HorizontalBiasAlignment(float bias) {
        this.bias = bias;
    }

    @Override
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        float signedBias = this.bias;
        if (layoutDirection != LayoutDirection.Ltr) {
            signedBias *= -1.0f;
        }
        // Half the free space, scaled by one plus the bias. For size 20 in space 100, bias -1
        // gives 0, bias 0 gives 40 and bias 1 gives 80.
        return Math.round(((space - size) / 2.0f) * (1.0f + signedBias));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBiasAlignment)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBiasAlignment) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return StringFormatter.appendField(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
