/*
 * Builds a StaticLayout from the given text, width, alignment and paint, using the TextView's line
 * spacing, font padding, break strategy and hyphenation settings. A maxLines of -1 removes the
 * line cap. The text direction step is delegated to directionApplier, and only a
 * ClassCastException from it is caught.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

public abstract class TextLayoutFactory {

    public static StaticLayout buildLayout(CharSequence unwrappedText, Layout.Alignment alignment, int layoutWidth, int maxLines, TextView textView, TextPaint textPaint, TextDirectionApplier directionApplier) {


        // Lays out the whole text, from index 0 up to its length.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(unwrappedText, 0, unwrappedText.length(), textPaint, layoutWidth)
                .setAlignment(alignment)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(maxLines == -1 ? Integer.MAX_VALUE : maxLines);

        try {
            directionApplier.apply(builder, textView);
        } catch (ClassCastException ex) {
            // The text direction heuristic could not be applied; the layout is built without it.
            io.sentry.android.core.o0.q("ACTVAutoSizeHelper", "Failed to obtain TextDirectionHeuristic, auto size may be incorrect");
        }

        return builder.build();
    }
}
