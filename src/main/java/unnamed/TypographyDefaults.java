/*
 * Holds a constant value of 0; the static block reads BodyLarge but keeps nothing.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TypographyDefaults {
    public static final int value;

    static {
        value = 0;
        TypographyKeyTokens typographyKeyTokens = TypographyKeyTokens.BodyLarge;
    }
}
