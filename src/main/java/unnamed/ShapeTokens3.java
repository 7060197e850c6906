/*
 * Shape tokens: full-corner key, large size 24 and small size 8.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeTokens3 {
    public static final ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerFull;
    public static final float largeSize = 24.0f;
    public static final float smallSize = 8.0f;
}
