/*
 * Maps each `CoroutineStart` constant to a fixed case number so a switch on it does not depend on
 * declaration order. The mapping is DEFAULT 1, ATOMIC 2, UNDISPATCHED 3, and LAZY 4. Each
 * assignment is guarded, so a constant missing at run time leaves its slot at 0.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public abstract class CoroutineStartOrdinals {
    public static final int[] $SwitchMap$kotlinx$coroutines$CoroutineStart;

    static {
        // The array has one slot per constant present at run time, indexed by `ordinal()`.
        int[] ordinals = new int[CoroutineStart.values().length];
        try {
            ordinals[CoroutineStart.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[CoroutineStart.ATOMIC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[CoroutineStart.LAZY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlinx$coroutines$CoroutineStart = ordinals;
    }
}
