/*
 * Holds a 64f default height and resolves a six-color set for the current composition.
 * resolveColors reads the color theme holder from the composer. On first use it fills that
 * holder's cachedColors from six token lookups. It then returns a new ResolvedColors that mixes
 * call values with the cached ones.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class ColorDefaults {
    public static final float DefaultHeight;

    static {
        // The reads make sure the token holders get initialized
        TypographyKeyTokens typographyKeyTokens = TitleTokens.typography;
        DefaultHeight = 64.0f;
        int shapeStability = ShapeTokenValues.stability;
        int elevationStability = ElevationTokenValues.stability;
        int colorStability = ColorTokenValues.stability;
        int typographyStability = TypographyTokenValues.stability;
    }

    public static ResolvedColors resolveColors(long color1, long color4, ComposerImpl composer) {
        long unspecified = ColorValue.Unspecified;
        ColorThemeHolder it = (ColorThemeHolder) composer.consume(ColorThemeLocals.LocalColorTheme);
        ResolvedColors cached = it.cachedColors;
        // The token set is built once per theme holder and stored back, so later calls on the same
        // holder skip the six lookups.
        if (cached == null) {
            cached = new ResolvedColors(
                    ColorThemeLocals.resolveToken(it, ColorTokenKeys.token1),
                    ColorThemeLocals.resolveToken(it, ColorTokenKeys.token2),
                    ColorThemeLocals.resolveToken(it, ColorTokenKeys.token3),
                    ColorThemeLocals.resolveToken(it, ColorTokenKeys.token4),
                    ColorThemeLocals.resolveToken(it, ColorTokenKeys.token5),
                    ColorThemeLocals.resolveToken(it, ColorTokenKeys.token6)
            );
            it.cachedColors = cached;
        }

        // Slots 1 and 4 take the arguments and the other four take ColorValue.Unspecified; any of
        // these equal to 16 falls back to the cached entry, e.g. color1 of 16 yields
        // cached.color1.
        return new ResolvedColors(
                color1 != 16 ? color1 : cached.color1,
                unspecified != 16 ? unspecified : cached.color2,
                unspecified != 16 ? unspecified : cached.color3,
                color4 != 16 ? color4 : cached.color4,
                unspecified != 16 ? unspecified : cached.color5,
                unspecified != 16 ? unspecified : cached.color6
        );
    }

}
