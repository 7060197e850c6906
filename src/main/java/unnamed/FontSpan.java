/*
 * Applies one setting to the text paint for both drawing and measuring. Kinds 0 and 1 set value as
 * the Typeface, and any other kind sets value as a font-feature-settings string.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    /**
     * Chooses how value is read. A value that does not match its kind, such as a String with kind
     * 0, throws ClassCastException when the span is applied.
     */
    public final int kind;
    public final Object value;

    public FontSpan(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (kind) {
            case 0:
                // Only kind 0 null-checks the paint first; both paths then set the same typeface.
                ds.getClass();
                ds.setTypeface((Typeface)value);
                break;
            case 1:
                ds.setTypeface((Typeface)value);
                break;
            default:
                ds.setFontFeatureSettings((String)value);
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (kind) {
            case 0:
                textPaint.getClass();
                textPaint.setTypeface((Typeface)value);
                break;
            case 1:
                textPaint.setTypeface((Typeface)value);
                break;
            default:
                textPaint.setFontFeatureSettings((String)value);
        }
    }
}
