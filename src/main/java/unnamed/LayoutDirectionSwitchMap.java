/*
 * Maps LayoutDirection ordinals to case numbers, Ltr to 1 and Rtl to 2; any other constant keeps
 * 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

// Lookup table for switching over LayoutDirection
public abstract class LayoutDirectionSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        int[] table = new int[LayoutDirection.values().length];
        // A NoSuchFieldError for a constant missing at runtime is swallowed, leaving its slot at 0
        // while the other slots still fill.
        try {
            table[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            table[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = table;
    }
}
