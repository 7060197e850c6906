/*
 * Builds a table once, at class load, from PausedCompositionState ordinal to case number. It
 * numbers InitialPending, RecomposePending, Recomposing, ApplyPending, Applied, Cancelled and
 * Invalid from 1 to 7, in that order.
 */
package unnamed;

import androidx.compose.runtime.PausedCompositionState;

public abstract class PausedCompositionStateMapping {
    // Maps each PausedCompositionState ordinal to its switch case number.
    public static final int[] $SwitchMap$androidx$compose$runtime$PausedCompositionState;

    static {
        // The array is sized by the enum's constant count at run time, and any ordinal not
        // assigned below stays 0.
        int[] iArr = new int[PausedCompositionState.values().length];
        // Each try guards one constant, so a constant missing at run time skips only its own
        // entry.
        try {
            iArr[PausedCompositionState.InitialPending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PausedCompositionState.RecomposePending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PausedCompositionState.Recomposing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PausedCompositionState.ApplyPending.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PausedCompositionState.Applied.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PausedCompositionState.Cancelled.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[PausedCompositionState.Invalid.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$runtime$PausedCompositionState = iArr;
    }
}
