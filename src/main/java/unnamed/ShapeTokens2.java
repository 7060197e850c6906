/*
 * Exposes the full-corner shape key token as a shared constant.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeTokens2 {
    public static final ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerFull;
}
