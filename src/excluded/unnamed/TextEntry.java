/*
 * Immutable holder that pairs a label and text with start and end ints, plus two shared text size
 * constants.
 */
package unnamed;

public final class TextEntry {

    public final int start;
    public final int end;
    public final String label;
    public final String text;

    /**
     * Arguments arrive as label, start, end, text.
     */
    public TextEntry(String str, int i, int i2, String str2) {
        this.start = i;
        this.end = i2;
        this.label = str;
        this.text = str2;
    }

    public static final TextStyleSize SMALL = new TextStyleSize(6);
    public static final TextStyleSize LARGE = new TextStyleSize(7);
}
