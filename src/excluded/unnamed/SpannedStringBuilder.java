/*
 * Appendable that builds a SpannedText: characters go into builder, and span ranges go into spans.
 * Spans copied from an appended SpannedText are shifted by the builder's length before the append.
 * build converts every MutableRange using the final text length and wraps the text and ranges in a
 * new SpannedText.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannedStringBuilder implements Appendable {
    public final StringBuilder builder;
    public final ArrayList spans;

    public SpannedStringBuilder(int initialCapacity) {
        builder = new StringBuilder(initialCapacity);
        new ArrayList();
        spans = new ArrayList();
        new ArrayList();
    }

    /**
     * Records a span at explicit positions; start and end are not checked against the current
     * text.
     */
    public final void addSpan(SpanMarker marker, int start, int end) {
        MutableRange mutableRange = new MutableRange(start, end, marker);
        spans.add(mutableRange);
    }

    public SpannedStringBuilder(SpannedText seed) {
        this(16);
        appendSpanned(seed);
    }

    public final void appendSpanned(SpannedText spanned) {
        StringBuilder target = builder;
        // Captured before appending so that copied spans land at the right place. For example,
        // with 5 chars already present, a span at 0..3 becomes 5..8.
        int previousLength = target.length();
        target.append(spanned.text);
        List spanInfos = spanned.spans;
        // A null span list means only the text is appended.
        if (spanInfos != null) {
            int size = spanInfos.size();
            for (int index = 0; index < size; index++) {
                SpanInfo spanInfo = (SpanInfo) spanInfos.get(index);
                spans.add(new MutableRange(spanInfo.start + previousLength, spanInfo.end + previousLength, spanInfo.span, spanInfo.tag));
            }
        }
    }

    @Override
    public final Appendable append(CharSequence value, int startIndex, int endIndex) {
        StringBuilder target = builder;
        if (value instanceof SpannedText) {
            SpannedText spannedText = (SpannedText) value;
            int previousLength = target.length();
            target.append(spannedText.text, startIndex, endIndex);
            // Takes only the spans that SpanUtils reports for startIndex..endIndex, each shifted
            // by previousLength.
            List spansInRange = SpanUtils.getSpansInRange(spannedText, startIndex, endIndex, null);
            if (spansInRange != null) {
                int size = spansInRange.size();
                for (int index = 0; index < size; index++) {
                    SpanInfo spanInfo = (SpanInfo) spansInRange.get(index);
                    spans.add(new MutableRange(spanInfo.start + previousLength, spanInfo.end + previousLength, spanInfo.span, spanInfo.tag));
                }
            }
            return this;
        }
        // Any other CharSequence is appended as plain text and adds no spans.
        target.append(value, startIndex, endIndex);
        return this;
    }

    @Override
    public final Appendable append(CharSequence value) {
        if (value instanceof SpannedText) {
            appendSpanned((SpannedText) value);
            return this;
        }
        builder.append(value);
        return this;
    }

    @Override
    public final Appendable append(char c) {
        builder.append(c);
        return this;
    }

    public final SpannedText build() {
        StringBuilder target = builder;
        String text = target.toString();
        ArrayList spanList = spans;
        ArrayList ranges = new ArrayList(spanList.size());
        int size = spanList.size();
        for (int index = 0; index < size; index++) {
            ranges.add(((MutableRange) spanList.get(index)).toRange(target.length()));
        }
        return new SpannedText(text, ranges);
    }
}
