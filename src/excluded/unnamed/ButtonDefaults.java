/*
 * Supplies default button padding, minimum sizes and themed button color sets. Static
 * initialization builds two padding sets and fixed minimum size values, and reports negative
 * padding through the illegal-argument helper. The color methods read the current color scheme
 * from the composer and cache the built color set on that scheme object. Token lookups therefore
 * run once per scheme instance, and later calls reuse the cached value.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ButtonDefaults {
    public static final ContentPadding contentPadding;
    public static final ContentPadding textButtonContentPadding;
    public static final float minWidth;
    public static final float minHeight;

    static {
        float start = ButtonPaddings.start;
        float end = ButtonPaddings.end;
        ShapeKeyTokens shape = ButtonShapes.containerShape;
        // Filled buttons take their horizontal padding from the shared button paddings and use a
        // vertical padding of 8 on top and bottom.
        contentPadding = new ContentPadding(start, 8.0F, end, 8.0F);
        // Only the end padding is checked here, and a negative value goes to the illegal-argument
        // helper while the class is being initialized.
        if (!(end >= 0.0F)) {
            Checks.throwIllegalArgument("Padding must be non-negative");
        }
        // Text buttons use fixed padding of 12 horizontally and 8 vertically.
        textButtonContentPadding = new ContentPadding(12.0F, 8.0F, 12.0F, 8.0F);
        if (!(8.0F >= 0.0F & 8.0F >= 0.0F)) {
            Checks.throwIllegalArgument("Padding must be non-negative");
        }
        minWidth = 58.0F;
        minHeight = 40.0F;
    }

    // Bit 2 of defaults means the content color was not given
    public static CornerColors buttonColors(long containerColor, long contentColor, Composer composer, int defaults) {
        // With defaults = 2 the passed content color is replaced by Unspecified, while defaults =
        // 0 keeps contentColor as given.
        long content = (defaults & 2) != 0 ? ColorValue.Unspecified : contentColor;
        long unspecified = ColorValue.Unspecified;
        CompositionLocalKey local = ColorSchemes.localColorScheme;
        ThemeColors colorSet = (ThemeColors) ((ComposerImpl) composer).consume(local);
        // The resolved set is cached on the color scheme object, so the token lookups below run
        // only on the first call for a given scheme.
        CornerColors colors = colorSet.cachedButtonColors;
        if (colors == null) {
            long plus = ColorSchemes.fromToken(colorSet, FilledButtonColorTokens.containerColor);
            long plus2 = ColorSchemes.fromToken(colorSet, FilledButtonColorTokens.labelColor);
            long iPlus = ColorSchemes.fromToken(colorSet, FilledButtonColorTokens.disabledContainerColor);
            // Each disabled color is the token color with the token opacity applied as its alpha.
            long iWithAlpha = ColorValue.withAlpha(FilledButtonColorTokens.disabledContainerOpacity, iPlus);
            long iPlus2 = ColorSchemes.fromToken(colorSet, FilledButtonColorTokens.disabledLabelColor);
            long iWithAlpha2 = ColorValue.withAlpha(FilledButtonColorTokens.disabledLabelOpacity, iPlus2);
            colors = colorSet.cachedButtonColors = new CornerColors(plus, plus2, iWithAlpha, iWithAlpha2);
        }
        // The cached defaults are copied with the caller's container color and chosen content
        // color, and both remaining slots are passed as Unspecified.
        return colors.copy(containerColor, content, unspecified, unspecified);
    }

    public static CornerColors containedColors(Composer composer) {
        CompositionLocalKey local = ColorSchemes.localColorScheme;
        ThemeColors colorSet = (ThemeColors) ((ComposerImpl) composer).consume(local);
        // Text button colors have their own cache slot on the same scheme object, separate from
        // the filled button colors.
        CornerColors colors = colorSet.cachedTextButtonColors;
        if (colors == null) {
            // Transparent fills the first and third slots, the ones buttonColors fills with the
            // enabled and disabled container colors.
            long end = ColorValue.Transparent;
            long plusSecondary = ColorSchemes.fromToken(colorSet, ColorSchemeKeyTokens.Primary);
            long plus = ColorSchemes.fromToken(colorSet, TextButtonColorTokens.disabledLabelColor);
            // Unlike buttonColors, this returns the freshly built set directly, and no caller
            // colors are applied on either path.
            return colorSet.cachedTextButtonColors = new CornerColors(end, plusSecondary, end, ColorValue.withAlpha(TextButtonColorTokens.disabledLabelOpacity, plus));
        }
        return colors;
    }
}
