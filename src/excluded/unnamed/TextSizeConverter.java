/*
 * Scales a font size by an em multiplier and keeps the font size's unit; a multiplier that is not
 * in em, or a font size that is, is rejected with an exception.
 */
package unnamed;

public abstract class TextSizeConverter {
    public static final long DEFAULT_FONT_SIZE = AttributeToken.sp(14);

    public static final long emToPx(long fontSize, long multiplier) {
        if (!TextUnit.isEm(multiplier)) {
            throw new IllegalArgumentException("The multiplier must be in em, but was " + TextUnit.toDisplayString(multiplier) + ".");
        } else if (!TextUnit.isEm(fontSize)) {
            // The masked bits hold the unit type; a font size with none falls back to
            // DEFAULT_FONT_SIZE, which is 14 sp.
            long unitType = fontSize & 1095216660480L;
            if (unitType == 0) {
                AttributeToken.checkArithmetic(DEFAULT_FONT_SIZE);
                // Example: a multiplier of 1.5 em with no font size unit gives 1.5 × 14 = 21 sp.
                return AttributeToken.pack(TextUnit.getValue(multiplier) * TextUnit.getValue(DEFAULT_FONT_SIZE), DEFAULT_FONT_SIZE & 1095216660480L);
            }
            AttributeToken.checkArithmetic(fontSize);
            // Example: 2 em on 16 sp gives 32 sp, keeping the sp unit.
            return AttributeToken.pack(TextUnit.getValue(multiplier) * TextUnit.getValue(fontSize), unitType);
        } else {
            throw new IllegalStateException("Cannot convert Em to Px when style.fontSize is Em (" + TextUnit.toDisplayString(multiplier) + "). Please declare the style.fontSize with Sp units instead.");
        }
    }
}
