/*
 * Leading-margin span that reserves no margin but shifts the canvas horizontally while the
 * paragraph's last layout line is ellipsized. The shift is that line's start offset plus the
 * ellipsis width, both computed from the layout and paint; a zero sum leaves the canvas untouched.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class LeadingMarginEllipsisSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Nothing can be measured without a layout and a paint, so drawing is skipped.
        if(layout == null || paint == null) {
            return;
        }
        int line = layout.getLineForOffset(start);
        // Only the last line is shifted, and only when it is ellipsized
        if(line == layout.getLineCount() - 1) {
            ThreadLocal threadLocal = TextLayoutHelper.cache;
            if(layout.getEllipsisCount(line) > 0) {
                float startOffset = ComposableDrawer.startOffset(layout, line, paint);
                float offset = ComposableDrawer.ellipsisWidth(layout, line, paint) + startOffset;
                if(offset == 0.0f) {
                    return;
                }
                canvas.getClass();
                canvas.translate(offset, 0.0f);
            }
        }
    }

    @Override  // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean first) {
        // Zero width: the span only moves drawing and never indents the text.
        return 0;
    }
}
