/*
 * Exposes the Primary color scheme key as primaryColor, set once when the class loads.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class TokenDefaults {
	public static final ColorSchemeKeyTokens primaryColor;
	static {
		ColorSchemeKeyTokens primary = ColorSchemeKeyTokens.Primary;
		primaryColor = primary;
		ShapeKeyTokens shape = ShapeKeyTokens.CornerExtraExtraLarge;
		ColorSchemeKeyTokens secondary = ColorSchemeKeyTokens.SecondaryContainer;
	}
}
