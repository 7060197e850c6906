/*
 * Maps each TypePreserveSpace constant's ordinal to case number 1, 2 or 3 for switch statements;
 * any ordinal not set stays 0.
 */
package unnamed;

import nl.adaptivity.xmlutil.serialization.structure.TypePreserveSpace;

public abstract class TypePreserveSpaceMapping {
    public static final int[] $SwitchMap$nl$adaptivity$xmlutil$serialization$structure$TypePreserveSpace;

    static {
        int[] ordinals = new int[TypePreserveSpace.values().length];
        // Each assignment is wrapped in its own try, so a constant missing at run time leaves its
        // slot 0 instead of failing class initialization.
        try {
            ordinals[TypePreserveSpace.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypePreserveSpace.PRESERVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TypePreserveSpace.IGNORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nl$adaptivity$xmlutil$serialization$structure$TypePreserveSpace = ordinals;
    }
}
