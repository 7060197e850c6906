/*
 * Table from FocusStateImpl ordinal to the case numbers 1 to 4 for switch statements. The array is
 * sized to the enum's constants at run time. Each entry sits in its own try, so a constant missing
 * at run time leaves its slot at 0 instead of failing class initialisation.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class FocusStateOrdinals2 {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        int[] ordinals = new int[FocusStateImpl.values().length];
        try {
            ordinals[FocusStateImpl.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = ordinals;
    }
}
