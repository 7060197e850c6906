/*
 * Holds fixed style tokens for a track-and-thumb control: color-scheme keys, opacities, sizes and
 * shapes, all set once in the static initializer and read as constants.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class ButtonTokens2 {
    public static final ColorSchemeKeyTokens activeColor;
    public static final ColorSchemeKeyTokens disabledContentColor;
    public static final float disabledContentOpacity;
    public static final ColorSchemeKeyTokens disabledIconColor;
    public static final float disabledIconOpacity;
    public static final ColorSchemeKeyTokens disabledTrackColor;
    public static final float disabledTrackOpacity;
    public static final ColorSchemeKeyTokens selectedColor;
    public static final float trackHeight;
    public static final ShapeKeyTokens trackShape;
    public static final float trackOutlineWidth;
    public static final ColorSchemeKeyTokens thumbColor;
    public static final float thumbSize;
    public static final float thumbOutlineWidth;

    static {
        ShapeKeyTokens activeContainerShape = ShapeKeyTokens.CornerExtraExtraLarge;
        activeColor = ColorSchemeKeyTokens.Primary;
        disabledContentColor = ColorSchemeKeyTokens.OnSurface;
        disabledContentOpacity = 0.38F;
        // Chained through disabledContentColor, so the disabled content, icon and track colors all
        // resolve to OnSurface; changing that one assignment changes all three.
        disabledIconColor = disabledContentColor;
        disabledIconOpacity = 0.38F;
        disabledTrackColor = disabledIconColor;
        // The disabled track uses 0.12 opacity, while disabled content and icon use 0.38.
        disabledTrackOpacity = 0.12F;
        // selectedColor is the same key as activeColor, Primary.
        selectedColor = activeColor;
        trackHeight = 44.0F;
        trackShape = ShapeKeyTokens.CornerFull;
        trackOutlineWidth = 4.0F;
        thumbColor = ColorSchemeKeyTokens.SecondaryContainer;
        thumbSize = 16.0F;
        thumbOutlineWidth = 4.0F;
        TypographyKeyTokens labelTextFont = TypographyKeyTokens.BodyLarge;
    }
}
