/*
 * Holds one float constant, 0.38, assigned once when the class initializes.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class ContentAlphas {
    public static final float DISABLED_ALPHA;

    static {
        ColorSchemeKeyTokens tokens = ColorSchemeKeyTokens.Background;
        DISABLED_ALPHA = 0.38f;
    }
}
