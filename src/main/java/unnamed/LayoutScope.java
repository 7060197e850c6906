package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Gives the packed size, density and layout direction for layout.
 */
public interface LayoutScope {
    long getPackedSize();

    Density getDensity();

    LayoutDirection getLayoutDirection();
}
