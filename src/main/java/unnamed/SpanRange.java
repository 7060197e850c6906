/*
 * Labels a range from startIndex to endIndex, with an optional lineLimit.
 */
package unnamed;

public final class SpanRange {
    public final String label;
    public final int endIndex;
    public final int startIndex;
    public final int lineLimit;

    public SpanRange(String label, int start, int end) {
        // Without a line limit, the value -1 is stored.
        this(label, start, end, -1);
    }

    public SpanRange(String label, int start, int end, int lineLimit) {
        this.label = label;
        this.startIndex = start;
        this.endIndex = end;
        this.lineLimit = lineLimit;
    }
}
