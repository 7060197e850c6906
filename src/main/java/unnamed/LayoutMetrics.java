/*
 * Size and spacing contract. Offset, scale and extent must be supplied, while a 48x48 size, 16
 * padding, 2 stroke width and Float.MAX_VALUE max width are defaults.
 */
package unnamed;

public interface LayoutMetrics {
    long getOffset();

    float getScale();

    default long getDefaultSize() {
        return androidx.compose.ui.geometry.SizeKt.Size(48.0f, 48.0f);
    }

    default float getPadding() {
        return 16.0f;
    }

    default float getStrokeWidth() {
        return 2.0f;
    }

    default float getMaxWidth() {
        return Float.MAX_VALUE;
    }

    long getExtent();
}
