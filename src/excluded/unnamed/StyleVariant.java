/*
 * Passes its two strings and two ints straight to c1.
 */
package unnamed;

public final class StyleVariant extends c1 {
    public StyleVariant(String str, int i, int i2, String str2) {
        super(str, i, i2, str2);
    }
}
