/*
 * Builds a table once, at class load, from LayoutDirection ordinal to case number, with Ltr as 1
 * and Rtl as 2; any other slot stays 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionMapping {
    // Maps each LayoutDirection ordinal to its switch case number.
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        int[] iArr = new int[LayoutDirection.values().length];
        // Each assignment is guarded, so a constant missing at run time skips only its entry and
        // does not fail the load.
        try {
            iArr[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = iArr;
    }
}
