/*
 * Resolves, once at class load, the Material color keys and opacity values for the disabled and
 * supporting-text states of an input field. Disabled input, label and leading icon share the
 * opacity 0.38.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class ColorTokens {
    public static final ColorSchemeKeyTokens DISABLED_INPUT_COLOR;
    public static final float DISABLED_INPUT_OPACITY = 0.38F;
    public static final ColorSchemeKeyTokens DISABLED_LABEL_COLOR;
    public static final float DISABLED_LABEL_OPACITY = 0.38F;
    public static final ColorSchemeKeyTokens DISABLED_LEADING_ICON_COLOR;
    public static final float DISABLED_LEADING_ICON_OPACITY = 0.38F;
    public static final ColorSchemeKeyTokens DISABLED_SUPPORTING_TEXT_COLOR;
    public static final ColorSchemeKeyTokens DISABLED_TRAILING_ICON_COLOR;
    public static final ColorSchemeKeyTokens SUPPORTING_TEXT_COLOR;

    static {
        ColorSchemeKeyTokens background = ColorSchemeKeyTokens.Background;
        ShapeKeyTokens containerShape = ShapeKeyTokens.CornerExtraExtraLarge;
        DISABLED_INPUT_COLOR = ColorSchemeKeyTokens.OnSurface;
        // Label, leading icon and trailing icon colors each copy the field assigned just before,
        // so all four disabled colors end up as OnSurface.
        DISABLED_LABEL_COLOR = DISABLED_INPUT_COLOR;
        DISABLED_LEADING_ICON_COLOR = DISABLED_LABEL_COLOR;
        DISABLED_TRAILING_ICON_COLOR = DISABLED_LEADING_ICON_COLOR;
        TypographyKeyTokens bodyLarge = TypographyKeyTokens.BodyLarge;
        SUPPORTING_TEXT_COLOR = ColorSchemeKeyTokens.OnSurfaceVariant;
        // Disabled supporting text reuses OnSurfaceVariant from the enabled supporting text rather
        // than OnSurface.
        DISABLED_SUPPORTING_TEXT_COLOR = SUPPORTING_TEXT_COLOR;
    }
}
