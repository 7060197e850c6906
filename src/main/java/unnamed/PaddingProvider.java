/*
 * Reports the padding on each edge; left and right depend on the given layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface PaddingProvider {
    float calculateBottomPadding();

    float calculateLeftPadding(LayoutDirection layoutDirection);

    float calculateRightPadding(LayoutDirection layoutDirection);

    float calculateTopPadding();
}
