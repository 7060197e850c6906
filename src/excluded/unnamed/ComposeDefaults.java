/*
 * Holds one shared EmptyKey, created once at class load from 23.
 */
package unnamed;

public final class ComposeDefaults {
    public static final EmptyKey sharedKey;

    static {
        sharedKey = new EmptyKey(23);
    }
}
