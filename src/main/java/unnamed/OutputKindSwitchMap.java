/*
 * Maps each xmlutil OutputKind, indexed by ordinal, to a fixed case number: 1 Inline, 2 Element, 3
 * Attribute, 4 Mixed, 5 Text. Switches therefore stay correct if the enum's order changes. Each
 * entry is guarded, so a constant missing at run time leaves its slot at 0.
 */
package unnamed;

import nl.adaptivity.xmlutil.serialization.OutputKind;

public abstract class OutputKindSwitchMap {
    public static final int[] $SwitchMap$nl$adaptivity$xmlutil$serialization$OutputKind;

    static {
        int[] iArr = new int[OutputKind.values().length];
        try {
            iArr[OutputKind.Inline.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OutputKind.Element.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OutputKind.Attribute.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OutputKind.Mixed.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[OutputKind.Text.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$nl$adaptivity$xmlutil$serialization$OutputKind = iArr;
    }
}
