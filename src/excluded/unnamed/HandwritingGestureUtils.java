/*
 * Turns handwriting gestures into edit commands that are handed to a callback. sendFallbackText
 * commits the gesture's fallback text and returns 5, or returns 3 without calling the callback
 * when the gesture has no fallback text. applySelectionGesture takes a start/end range packed into
 * a long and can first widen it over neighbouring spaces. It then sends one compound command that
 * puts the cursor at the range end and deletes text before it.
 */
package unnamed;

import android.view.inputmethod.HandwritingGesture;

public abstract class HandwritingGestureUtils {
    public static int sendFallbackText(HandwritingGesture handwritingGesture, Invokable callback) {
        String fallbackText = handwritingGesture.getFallbackText();
        if (fallbackText == null) {
            return 3;
        }
        // The 1 passed with the text is the new cursor position argument of CommitTextCommand.
        callback.invoke(new CommitTextCommand(fallbackText, 1));
        return 5;
    }

    /**
     * The range packs start in the high 32 bits and end in the low 32 bits; for example, start 3
     * and end 7 is (3L << 32) | 7.
     */
    public static void applySelectionGesture(long range, AnnotatedText annotated, boolean adjustRange, Invokable callback) {
        if (adjustRange) {
            int classInit = TextUtils2.classInit;
            int start = (int) (range >> 32);
            int end = (int) (range & 4294967295L);
            int codePointBefore;
            // At either edge of the text, the missing neighbour is taken as code point 10 (line
            // feed).
            int codePointAfter = 10;
            if (start > 0) {
                codePointBefore = Character.codePointBefore(annotated, start);
            } else {
                codePointBefore = 10;
            }
            if (end < annotated.text.length()) {
                codePointAfter = Character.codePointAt(annotated, end);
            }
            // Widen the range over the run of spaces next to it
            if (CloseableUtil.isSpaceCodePoint(codePointBefore) && (CloseableUtil.isWhitespaceCodePoint(codePointAfter) || CloseableUtil.isPunctuationCodePoint(codePointAfter))) {
                // Steps start back over space code points; for example, with three spaces before
                // start 6, start stops at 3, or at the first code point that isSpaceCodePoint
                // rejects.
                do {
                    start -= Character.charCount(codePointBefore);
                    // Stops at 0, because codePointBefore at index 0 would throw.
                    if (start == 0) {
                        break;
                    }
                    codePointBefore = Character.codePointBefore(annotated, start);
                } while (CloseableUtil.isSpaceCodePoint(codePointBefore));
                range = ViewFinder.packRange(start, end);
            } else if (CloseableUtil.isSpaceCodePoint(codePointAfter) && (CloseableUtil.isWhitespaceCodePoint(codePointBefore) || CloseableUtil.isPunctuationCodePoint(codePointBefore))) {
                while (true) {
                    end += Character.charCount(codePointAfter);
                    if (end != annotated.text.length()) {
                        codePointAfter = Character.codePointAt(annotated, end);
                        if (CloseableUtil.isSpaceCodePoint(codePointAfter)) {
                            continue;
                        }
                    }
                    range = ViewFinder.packRange(start, end);
                    break;
                }
            }
        }
        EditCommand[] commands = new EditCommand[2];
        // Both selection arguments use the low 32 bits, so the cursor collapses at the range end.
        commands[0] = new SetSelectionCommand((int) (range & 4294967295L), (int) (range & 4294967295L));
        // Receives the range length as the amount before the cursor and 0 after, so the text
        // before the cursor is deleted.
        commands[1] = new DeleteSurroundingTextCommand(TextUtils2.length(range), 0);
        callback.invoke(new CompoundEditCommand(commands));
    }
}
