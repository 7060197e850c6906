/*
 * Lookup table from ConstraintAttribute.AttributeType ordinals to fixed case numbers 1 to 7,
 * filled once during class initialization. A switch over attribute types can then branch on these
 * numbers instead of on raw ordinals.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintAttribute;

public abstract class AttributeTypeSwitchMap {
    /**
     * The array is sized by the enum's value count at run time; any ordinal not assigned below
     * keeps 0, which is none of the case numbers 1 to 7.
     */
    public static final int[] $SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType = new int[ConstraintAttribute.AttributeType.values().length];

    static {
        // Each assignment has its own guard, so a constant missing at run time raises
        // NoSuchFieldError only for its own slot and initialization continues. For example,
        // INT_TYPE's slot holds 1 and DIMENSION_TYPE's holds 7.
        try {
            $SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType[ConstraintAttribute.AttributeType.INT_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType[ConstraintAttribute.AttributeType.FLOAT_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType[ConstraintAttribute.AttributeType.COLOR_DRAWABLE_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType[ConstraintAttribute.AttributeType.COLOR_TYPE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType[ConstraintAttribute.AttributeType.STRING_TYPE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType[ConstraintAttribute.AttributeType.BOOLEAN_TYPE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$constraintlayout$widget$ConstraintAttribute$AttributeType[ConstraintAttribute.AttributeType.DIMENSION_TYPE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
