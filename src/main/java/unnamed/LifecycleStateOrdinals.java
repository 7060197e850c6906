/*
 * Table from Lifecycle.State ordinal to the case numbers 1 to 5, in the order CREATED, STARTED,
 * RESUMED, DESTROYED, INITIALIZED; for example, RESUMED's slot holds 3. Each entry sits in its own
 * try, so a constant missing at run time leaves its slot at 0.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.Lifecycle;

public abstract class LifecycleStateOrdinals {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$State;

    static {
        int[] ordinals = new int[Lifecycle.State.values().length];
        try {
            ordinals[Lifecycle.State.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.State.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.State.RESUMED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.State.DESTROYED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.State.INITIALIZED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$State = ordinals;
    }
}
