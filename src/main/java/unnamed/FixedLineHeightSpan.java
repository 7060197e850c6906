/*
 * Forces each line to the height given by lineHeight, rounded up, by rescaling the font metrics
 * passed to chooseHeight.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int originalHeight = fm.descent - fm.ascent;
        // A zero or negative height leaves the metrics untouched and avoids dividing by zero.
        if (originalHeight <= 0) return;
        int requestedHeight = (int) (float) Math.ceil(lineHeight);
        // Scale the descent proportionally, then fit the ascent to the requested height
        double ratio = (1.0f * requestedHeight) / originalHeight;
        // Example: descent 4 and ascent -16 give height 20. lineHeight 30.2 requests 31, the ratio
        // is 1.55, descent becomes ceil(6.2) = 7 and ascent becomes 7 - 31 = -24.
        int adjustedDescent = (int) Math.ceil(fm.descent * ratio);
        fm.descent = adjustedDescent;
        fm.ascent = adjustedDescent - requestedHeight;
    }
}
