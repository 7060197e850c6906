/*
 * Maps FocusStateImpl constants to switch case numbers by ordinal: ActiveParent 1, Active 2,
 * Captured 3, Inactive 4, and all other slots 0.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class FocusStateMap {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        int[] is = new int[FocusStateImpl.values().length];
        // Each assignment is guarded separately, so a constant missing at run time leaves its slot
        // 0 while the others are still filled.
        try {
            is[FocusStateImpl.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = is;
    }
}
