/*
 * Holds the first-line indent and the indent of the lines after it as packed long text units, with
 * NONE setting both to zero units. equals compares each pair of fields through TextUnit.a, and
 * toString formats each field through TextUnit.e.
 */
package unnamed;

public final class TextIndent {


    public static final TextIndent NONE;
    public final long firstLine;
    public final long restLine;

    static {
        NONE = new TextIndent(AttributeToken.toTextUnit(0), AttributeToken.toTextUnit(0));
    }

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        return TextUnit.a(this.firstLine, textIndent.firstLine) && TextUnit.a(this.restLine, textIndent.restLine);

    }

    @Override
    public final int hashCode() {
        // Combines restLine's hash with 31 times firstLine's hash, matching the field order that
        // equals uses.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        return "TextIndent(firstLine=" + ((Object) TextUnit.e(this.firstLine)) + ", restLine=" + ((Object) TextUnit.e(this.restLine)) + ')';
    }
}
