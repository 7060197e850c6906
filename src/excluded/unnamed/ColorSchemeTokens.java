/*
 * Holds fixed color-role tokens and one size value as static constants that are set once when the
 * class initializes.
 */
package unnamed;

import androidx.tv.material3.tokens.ColorSchemeKeyTokens;

public abstract class ColorSchemeTokens {
    public static final ColorSchemeKeyTokens onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
    /**
     * Reads onSurfaceColor, which is initialized just above, so this also resolves to OnSurface.
     */
    public static final ColorSchemeKeyTokens defaultColor = ColorSchemeTokens.onSurfaceColor;
    public static final float size;
    public static final ColorSchemeKeyTokens primaryColor;
    public static final ColorSchemeKeyTokens onSurfaceVariantColor;

    static {
        size = 20.0F;
        primaryColor = ColorSchemeKeyTokens.Primary;
        onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    }
}
