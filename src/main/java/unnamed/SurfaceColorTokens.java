/*
 * Constant design tokens: opacities for the disabled (0.38), pressed (0.1) and full (1.0) states,
 * plus four color scheme keys for the primary, on-primary, on-surface and on-surface-variant
 * colors.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class SurfaceColorTokens {
    public static final float disabledStateOpacity = 0.38f;
    public static final float fullOpacity = 1.0f;
    public static final float pressedStateOpacity = 0.1f;
    public static final ColorSchemeKeyTokens onPrimaryColorKey = ColorSchemeKeyTokens.OnPrimary;
    public static final ColorSchemeKeyTokens onSurfaceVariantColorKey = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens primaryColorKey = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens onSurfaceColorKey = ColorSchemeKeyTokens.OnSurface;
}
