/*
 * Maps each EnterExitState ordinal to a switch label from 1 to 3, so switches do not depend on
 * enum order. A constant missing at runtime is skipped and its slot stays 0.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;

public abstract class EnterExitStateSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$animation$EnterExitState;

    static {
        int[] is = new int[EnterExitState.values().length];
        try {
            is[EnterExitState.Visible.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EnterExitState.PreEnter.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EnterExitState.PostExit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$animation$EnterExitState = is;
    }
}
