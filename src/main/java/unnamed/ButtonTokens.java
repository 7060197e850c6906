/*
 * Holds constant design tokens: Material 3 color scheme keys for container and variant, a
 * medium-corner shape key, and float values for border width, disabled opacity and elevation.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ButtonTokens {
    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SurfaceContainerHighest;
    public static final float borderWidth = 1;

    public static final ColorSchemeKeyTokens variantColor = ColorSchemeKeyTokens.SurfaceVariant;
    public static final float disabledOpacity = 0.38f;

    public static final float elevation = 6;

    public static final ShapeKeyTokens shape = ShapeKeyTokens.CornerMedium;
}
