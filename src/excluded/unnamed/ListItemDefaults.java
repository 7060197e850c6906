/*
 * Holds a fixed default list item size of 20.
 */
package unnamed;

public abstract class ListItemDefaults {
    public static final float defaultSize;

    static {
        ListItemToken token = ListItemTokens.defaultToken;
        defaultSize = 20.0F;
    }
}
