package unnamed;

/**
 * A position given by line, column and character index.
 * <p>
 * <code>Locator</code> instances are immutable.
 */
public final class Locator {
    public final int column;
    public final int line;
    public final int index;

    /**
     * Constructs an immutable <code>Locator</code> instance.
     *
     * @param column a column number, or negative if unknown
     * @param line   a line number, or negative if unknown
     * @param index  a character index, or negative if unknown
     */
    public Locator(int column, int line, int index) {
        this.column = column;
        this.line = line;
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, not instanceof, so equality stays symmetric; the class is final in
        // any case.
        if (o == null || Locator.class != o.getClass()) return false;
        final Locator that = (Locator) o;
        if (this.column != that.column) return false;
        if (this.line != that.line) return false;
        return this.index == that.index;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over column, line and index, in the same order equals
        // compares them.
        int result = this.column;
        result = 31 * result + this.line;
        result = 31 * result + this.index;
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder result = new StringBuilder();
        // Line wins over index: a known line prints "line" or "line:column", else a known index
        // prints "@index", else "<unknown>".
        if (this.line >= 0) {
            result.append(this.line);
            if (this.column >= 0) {
                result.append(':');
                result.append(this.column);
            }
        } else if (this.index >= 0) {
            result.append('@');
            result.append(this.index);
        } else {
            result.append("<unknown>");
        }
        return result.toString();
    }
}
