/*
 * Table that maps each XmlDeclMode ordinal to a small case number: Minimal 1, Charset 2, None 3
 * and Auto 4, with 0 for any other constant.
 */
package unnamed;

import nl.adaptivity.xmlutil.XmlDeclMode;

public abstract class XmlDeclModeMapping {
    public static final int[] $SwitchMap$nl$adaptivity$xmlutil$XmlDeclMode;

    static {
        int[] map = new int[XmlDeclMode.values().length];
        // Each entry is filled in its own try block, so a constant absent from the loaded enum
        // raises a NoSuchFieldError that skips only that constant's entry.
        try {
            map[XmlDeclMode.Minimal.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[XmlDeclMode.Charset.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[XmlDeclMode.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[XmlDeclMode.Auto.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nl$adaptivity$xmlutil$XmlDeclMode = map;
    }
}
