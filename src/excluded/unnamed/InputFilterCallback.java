/*
 * Exposes a value and a boolean filter over a source character range.
 */
package unnamed;

public interface InputFilterCallback {
    Object getValue();

    boolean filter(CharSequence source, int start, int end, GlyphInfo dest);
}
