/*
 * Ignores size, direction and density, and on each call wraps the stored shape in a new
 * RoundedCornerOutline.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class OutlineFactory implements OutlineProvider2 {
    public final PathWrapper shape;

    public OutlineFactory(PathWrapper pathWrapper) {
        this.shape = pathWrapper;
    }

    @Override
    public final AppHelpers createOutline(long size, LayoutDirection layoutDirection, ScreenDensity density) {
        return new RoundedCornerOutline(this.shape);
    }
}
