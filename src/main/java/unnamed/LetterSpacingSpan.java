/*
 * Text span that turns an absolute letter spacing into the em-based value TextPaint expects,
 * dividing by text size times horizontal scale for both drawing and measuring.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacing;

    public LetterSpacingSpan(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        float textSize = tp.getTextSize();
        float effectiveTextSize = tp.getTextScaleX() * textSize;
        // A zero effective size leaves the paint unchanged rather than dividing by zero; for
        // example, spacing 2 at size 20 and scale 1 sets 0.1 em.
        if (effectiveTextSize == 0f) return;
        tp.setLetterSpacing(letterSpacing / effectiveTextSize);
    }

    @Override
    public final void updateMeasureState(TextPaint tp) {
        float textSize = tp.getTextSize();
        float effectiveTextSize = tp.getTextScaleX() * textSize;
        if (effectiveTextSize == 0f) return;
        tp.setLetterSpacing(letterSpacing / effectiveTextSize);
    }
}
