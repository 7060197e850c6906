/*
 * Replacement span that draws one glyph from a rasterizer in place of the spanned text. getSize
 * scales the glyph's stored metrics to the paint's line height and records the scaled advance.
 * draw then fills an optional background of that width and draws two chars from the rasterizer's
 * char table in its typeface, so draw depends on getSize having run first.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class GlyphSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Scratch paint created lazily and reused whenever other character styles must be applied.
     */
    public TextPaint textPaint;
    public final GlyphRasterizer rasterizer;
    /**
     * Scaled width from the last getSize call; it stays -1 until the span is measured.
     */
    public short glyphAdvance = -1;

    public float scale = 1;

    public GlyphSpan(final GlyphRasterizer rasterizer) {
        MapChunker.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt fontMetrics = this.fontMetrics;

        paint.getFontMetricsInt(fontMetrics);

        // Example: an ascent of -40 and a descent of 10 give a line height of 50.
        float height = Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1f;

        // Metadata fields are read straight from the backing buffer; an absent field reads as 0.
        GlyphMetadata heightMetadata = rasterizer.tagIterator();
        // Field 14 is the glyph's unscaled height; a stored 100 against a line height of 50 gives
        // a scale of 0.5.
        int heightOffset = heightMetadata.fieldOffset(14);
        scale = height / (heightOffset != 0
                ? ((ByteBuffer) heightMetadata.buffer).getShort(heightOffset + heightMetadata.position)
                : (short) 0);

        GlyphMetadata repeatedMetadata = rasterizer.tagIterator();
        int repeatedOffset = repeatedMetadata.fieldOffset(14);
        if (repeatedOffset != 0) {
            ((ByteBuffer) repeatedMetadata.buffer).getShort(repeatedOffset + repeatedMetadata.position);
        }

        GlyphMetadata advanceMetadata = rasterizer.tagIterator();
        // Field 12 is the unscaled advance; a stored 120 at scale 0.5 gives 60, truncated by the
        // short cast.
        int advanceOffset = advanceMetadata.fieldOffset(12);
        this.glyphAdvance = (short) ((advanceOffset != 0
                ? ((ByteBuffer) advanceMetadata.buffer).getShort(advanceOffset + advanceMetadata.position)
                : (short) 0) * scale);
        // Copying these four values keeps the line as tall as plain text in this paint.
        if (fm != null) {
            fm.ascent = fontMetrics.ascent;
            fm.descent = fontMetrics.descent;

            fm.top = fontMetrics.top;
            fm.bottom = fontMetrics.bottom;
        }
        return this.glyphAdvance;
    }

    @Override
    public final void draw(Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        final TextPaint tp;
        if (text instanceof Spanned) {
            // Get relevant spans
            CharacterStyle[] spans = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // Without any other span the given paint is used as it is.
            if (spans.length == 0 || (spans.length == 1 && spans[0] == this)) {
                // Use TextPaint if possible
                tp = (paint instanceof TextPaint) ? (TextPaint) paint : null;
            } else {
                // Other styles are present, so they are applied to a copy and the caller's paint
                // is left untouched.
                tp = ensureTextPaint(paint);
                // Apply the non-metric spans to a copy of the paint.
                for (int i = 0; i < spans.length; i++) {
                    CharacterStyle span = spans[i];
                    if (!(span instanceof MetricAffectingSpan))
                        span.updateDrawState(tp);
                }
            }
        } else {
            // Use TextPaint if possible
            tp = (paint instanceof TextPaint) ? (TextPaint) paint : null;
        }
        // Fill the text background color behind the glyph.
        if (tp != null && tp.bgColor != 0) {
            // The background covers exactly the measured advance and the full line from top to
            // bottom.
            float right = x + glyphAdvance;
            int c = tp.getColor();
            Paint.Style s = tp.getStyle();
            tp.setColor(tp.bgColor);
            tp.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, tp);
            // Style and color are restored because tp may be the caller's own paint.
            tp.setStyle(s);
            tp.setColor(c);
        }


        GlyphCompat.instance().getClass();
        var textPaint = tp != null ? tp : paint;

        Typeface oldTypeface = textPaint.getTypeface();
        Typeface glyphFont = (Typeface) rasterizer.table.listener;

        textPaint.setTypeface(glyphFont);
        // Each glyph takes two chars in the table, so baseIndex 3 draws chars 6 and 7 on baseline
        // y.
        canvas.drawText((char[]) rasterizer.table.dispatcher, rasterizer.baseIndex * 2, 2, x, y, textPaint);
        // Restoring the typeface keeps the shared paint's font for the rest of the text.
        textPaint.setTypeface(oldTypeface);
    }


    /**
     * Overwrites every attribute from paint0 on each call, so styles applied during an earlier
     * draw do not carry over.
     */
    private TextPaint ensureTextPaint(Paint paint0) {
        TextPaint textPaint = this.textPaint;
        if (textPaint == null) {
            textPaint = new TextPaint();
            this.textPaint = textPaint;
        }
        textPaint.set(paint0);
        return textPaint;
    }
}
