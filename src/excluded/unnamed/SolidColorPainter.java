/*
 * Brush that paints one color. applyTo folds the requested alpha into the color rather than the
 * paint, sets that color and drops any shader. equals, hashCode and toString all derive from the
 * color long.
 */
package unnamed;

import android.graphics.Shader;

public final class SolidColorPainter extends Brush {
    public final long color;

    public SolidColorPainter(long value) {
        this.color = value;
    }

    @Override
    public final void applyTo(float alpha, long size, PaintWrapper paint) {
        paint.setAlpha(1f);
        long color = this.color;
        if(alpha != 1f) {
            // For example, color alpha 0.8 with alpha 0.5 gives a color alpha of 0.4; alpha 1
            // leaves the color untouched.
            color = ColorValue.withAlpha(ColorValue.getAlpha(color) * alpha, color);
        }
        paint.setColor(color);
        if((Shader)paint.shader != null) {
            paint.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SolidColorPainter)) {
            return false;
        }
        return ColorComparator.areEqual(this.color, ((SolidColorPainter)obj).color);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + ColorValue.describe(this.color) + ")";
    }
}
