/*
 * Computes caret targets inside a text field and moves a selection held as a packed long: the high
 * 32 bits are the start and the low 32 bits the end. Selection offsets go through
 * offsetMapping.getItemOffset before the layout is queried, and layout offsets come back through
 * getItemSize. The line and word queries return null when there is no layout. The move methods
 * collapse selection onto a target through setSelection, and extendSelection can later stretch it
 * from the original anchor. Each line and word move clears the state's cachedX, which
 * getVerticalOffset fills so that back-to-back vertical moves keep one horizontal position.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.List;

public final class SelectionNavigator {
    public final AnnotatedText originalText;
    /**
     * The selection at construction; extendSelection keeps its start as the anchor.
     */
    public final long originalSelection;
    /**
     * null when layoutInput is null, and then every line and word offset query returns null.
     */
    public final TextLayoutResult layoutResult;
    public final IndexMapper offsetMapping;
    /**
     * Mutable holder whose cachedX carries the remembered horizontal caret position between calls.
     */
    public final SelectionState state;
    /**
     * The same object as originalText, since the constructor assigns it from that field.
     */
    public final AnnotatedText text;
    public final TextValue value;
    public final LayoutInput layoutInput;
    /**
     * The one mutable field. It starts as originalSelection, and each move writes a new packed
     * range here.
     */
    public long selection;

    public SelectionNavigator(TextValue value, IndexMapper transformation, LayoutInput layoutInput, SelectionState state) {
        AnnotatedText textFieldState = value.text;
        long selection = value.selection;
        TextLayoutResult layoutResult = null;
        if (layoutInput != null) {
            layoutResult = layoutInput.layoutResult;
        }
        this.originalText = textFieldState;
        this.originalSelection = selection;
        this.layoutResult = layoutResult;
        this.offsetMapping = transformation;
        this.state = state;
        this.selection = originalSelection;
        this.text = originalText;
        this.value = value;
        this.layoutInput = layoutInput;
    }

    public final List<TextItem> highlightPath(Mapper func) {
        List<TextItem> path;
        // For a collapsed selection the mapper picks a single item, and a null from it makes the
        // whole result null rather than an empty list.
        if (TextUtils.isCollapsed(selection)) {
            TextItem item = (TextItem) func.invoke(this);
            if (item != null) {
                path = ChannelFactory.singletonList(item);
            } else {
                path = null;
            }
        } else {
            path = ChannelFactory.listOf(
                    new TextItem[]{new TextSpan("", 0),
                    new SelectionRange(TextUtils.min(selection),
                    TextUtils.min(selection))}
            );
        }

        return path;
    }

    public final Integer getLineEndOffset() {
        TextLayoutResult layout = layoutResult;
        Integer result = null;
        if (layout != null) {
            ParagraphLayout paragraph = layout.b;
            int cursor = TextUtils.max(selection);
            IndexMapper map = offsetMapping;
            // The cursor is mapped into layout offsets for the line lookup, and the line end is
            // mapped back, so each value stays in its own offset space.
            int i = paragraph.getLineForOffset(map.getItemOffset(cursor));
            int j = paragraph.getLineEnd(i, true);
            result = map.getItemSize(j);
        }
        return result;
    }

    public final Integer getLineStartOffset() {
        TextLayoutResult layout = layoutResult;
        Integer result = null;
        if (layout != null) {
            // Uses TextUtils.min of the selection where getLineEndOffset uses TextUtils.max.
            int cursor = TextUtils.min(selection);
            IndexMapper map = offsetMapping;
            cursor = map.getItemOffset(cursor);
            ParagraphLayout paragraph = layout.b;
            int i = paragraph.getLineForOffset(cursor);
            int j = layout.h(i);
            result = map.getItemSize(j);
        }
        return result;
    }

    public final Integer getNextWordOffset() {
        Integer result = null;
        TextLayoutResult layout = layoutResult;
        if (layout != null) {
            int cursor = getCursorOffset();
            // Steps forward one offset at a time until the layout reports a word end beyond the
            // cursor. Reaching the text length ends the search and returns that length.
            while (true) {
                if (cursor < originalText.content.length()) {
                    int index = text.content.length() - 1;
                    if (cursor <= index) {
                        index = cursor;
                    }
                    long rangePosition = layout.k(index);
                    int rangeDefault = TextUtils.DEFAULT;
                    int wordEnd = (int) (rangePosition & 0xffffffffL);
                    // The low 32 bits of layout.k's result are taken as the word end. An end at or
                    // before the cursor moves the cursor one step and asks again, so cursor 5 with
                    // a reported end of 5 retries at 6.
                    if (wordEnd <= cursor) {
                        cursor++;
                        continue;
                    } else {
                        IndexMapper mapping = offsetMapping;
                        int mappedPos = mapping.getItemSize(wordEnd);
                        result = mappedPos;
                        break;
                    }
                } else
                {
                    result = originalText.content.length();
                    break;
                }
            }
        }
        return result;
    }

    public final Integer getPreviousWordOffset() {
        Integer result = null;
        TextLayoutResult layout = layoutResult;
        if (layout != null) {
            int cursor = getCursorOffset();
            // Mirror of getNextWordOffset: the high 32 bits give the word start, the cursor steps
            // back while that start is not below it, and reaching 0 returns 0.
            while (true) {
                if (cursor > 0) {
                    int index = text.content.length() - 1;
                    if (cursor <= index) {
                        index = cursor;
                    }
                    long rangePosition = layout.k(index);
                    int rangeDefault = TextUtils.DEFAULT;
                    int wordBegin = (int) (rangePosition >> 32);
                    if (wordBegin >= cursor) {
                        cursor--;
                        continue;
                    } else {
                        IndexMapper mapping = offsetMapping;
                        int mappedPos = mapping.getItemSize(wordBegin);
                        result = mappedPos;
                        break;
                    }
                } else
                {
                    result = 0;
                    break;
                }
            }
        }
        return result;
    }

    public final boolean isLtrAtCursor() {
        boolean isLtr = false;
        TextLayoutResult layout = layoutResult;
        // With no layout the check compares null to Rtl, which gives true; only an Rtl direction
        // at the cursor gives false.
        if ((layout != null ? layout.i(getCursorOffset()) : null) != ResolvedTextDirection.Rtl) {
            isLtr = true;
        }
        return isLtr;
    }

    public final int getVerticalOffset(TextLayoutResult layout, int direction) {
        int cursor = getCursorOffset();

        SelectionState state = this.state;
        // The x is stored only when none is cached, so repeated vertical moves reuse the first
        // column instead of drifting to each new caret position.
        if (state.cachedX == null) {
            state.cachedX = layout.c(cursor).left;
        }

        ParagraphLayout paragraph = layout.b;
        int line = paragraph.getLineForOffset(cursor) + direction;

        if (line < 0) {
            return 0;
        }
        if (line >= paragraph.lineCount) {
            AnnotatedText text = this.text;
            return text.content.length();
        }
        // Probing just above the line's bottom edge, rather than on it, keeps the point from
        // landing on the following line's top.
        float bottom = paragraph.getLineBottom(line) - 1.0F;

        Float horizontal = state.cachedX;
        horizontal.getClass();

        float x = horizontal.floatValue();

        if ((isLtrAtCursor() && x >= layout.g(line)) || (!isLtrAtCursor() && x <= layout.f(line))) {
            // x lies on or beyond the line boundary: take the end of the target line
            return paragraph.getLineEnd(line, true);
        }
        // Packs x into the high 32 bits and y into the low 32 bits as raw float bits. The mask
        // stops a negative y from filling the high half with sign bits.
        long hit = Float.floatToRawIntBits(horizontal.floatValue());
        hit = hit << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;

        int xMin = paragraph.getOffsetForPosition(hit);
        return offsetMapping.getItemSize(xMin);
    }

    public final int getOffsetAtLine(LayoutInput layoutCoordinates, int direction) {
        OptionValue coordinates = layoutCoordinates.coordinates;
        TextLayoutResult layoutResult = layoutCoordinates.layoutResult;

        TextStyleSpec bounds = null;

        // Bounds come from the root coordinates' boundsOf call when both coordinates exist;
        // otherwise TextStyleSpec.ZERO is used.
        if (coordinates != null) {
            OptionValue rootCoordinates = layoutCoordinates.rootCoordinates;

            if (rootCoordinates != null) {
                bounds = rootCoordinates.boundsOf(coordinates, true);
            }
            if (bounds == null) {
                bounds = TextStyleSpec.ZERO;
            }
        } else {
            bounds = TextStyleSpec.ZERO;
        }

        // Reads the end from value.selection, the selection given at construction, not from the
        // moved selection field.
        long l = value.selection;
        int rangeDefault = TextUtils.DEFAULT;
        int selectionEnd = (int) (l & 0xffffffffL);
        IndexMapper mapping = offsetMapping;
        int transformedEndOffset = mapping.getItemOffset(selectionEnd);
        TextStyleSpec cursorTextRect = layoutResult.c(transformedEndOffset);

        float cursorTextRectLeft = cursorTextRect.left;
        float cursorTextRectTop = cursorTextRect.top;

        // The low 32 bits of the bounds' size are read as a float and scaled by direction. With a
        // caret top of 100, a value of 400 and direction 1 the probe y is 500; direction -1 gives
        // -300.
        float y = Float.intBitsToFloat((int) (bounds.getSize() & 0xffffffffL));
        y = cursorTextRectTop + (y * direction);

        long hit = Float.floatToRawIntBits(cursorTextRectLeft);
        hit = hit << 32 | (Float.floatToRawIntBits(y) & 0xffffffffL);

        int offset = layoutResult.b.getOffsetForPosition(hit);
        return mapping.getItemSize(offset);
    }

    public final void selectPreviousWord() {
        state.cachedX = null;
        final AnnotatedText text = this.text;
        if (text.content.length() > 0) {
            // Left-to-right text moves back a word. Otherwise the caret goes to the next break
            // after the selection end, and a -1 result leaves the selection unchanged.
            if (isLtrAtCursor()) {
                moveBackwardWord();
                return;
            }
            state.cachedX = null;
            if (text.content.length() > 0) {
                long l = selection;
                int rangeDefault = TextUtils.DEFAULT;
                int maskLow = (int) (l & 4294967295L);
                String fullContent = text.content;
                int nextOffset = ErrorReporter.nextBreak(maskLow, fullContent);
                if (nextOffset != -1) {
                    setSelection(nextOffset, nextOffset);
                }
            }
        }
    }

    public final void moveForwardWord() {
        state.cachedX = null;
        final AnnotatedText text = this.text;
        final String fullContent = text.content;
        if (fullContent.length() > 0) {
            long l = selection;
            int selectionEnd = TextUtils.max(l);
            String fullContentCopy = text.content;
            int nextWordOffset = MapChunker.findParagraphEnd(fullContentCopy, selectionEnd);
            // If the search returns the caret position itself and that is not the text end, it
            // runs again one offset further. So a caret at 7 that gets 7 back searches again from
            // 8 and always advances.
            if (nextWordOffset == TextUtils.max(selection) && nextWordOffset != fullContentCopy.length()) {
                nextWordOffset = MapChunker.findParagraphEnd(fullContentCopy, nextWordOffset + 1);
            }
            setSelection(nextWordOffset, nextWordOffset);
        }
    }

    public final void moveBackwardWord() {
        state.cachedX = null;
        final AnnotatedText text = this.text;
        if (text.content.length() > 0) {
            long l = selection;
            int rangeDefault = TextUtils.DEFAULT;
            int maskLow = (int) (l & 4294967295L);
            String fullContent = text.content;
            // The search starts from the selection end; a -1 result leaves the selection as it is.
            int previousWordOffset = ErrorReporter.previousBreak(maskLow, fullContent);
            if (previousWordOffset != -1) {
                setSelection(previousWordOffset, previousWordOffset);
            }
        }
    }

    public final void moveBackwardWordEnd() {
        state.cachedX = null;
        final AnnotatedText text = this.text;
        final String fullContent = text.content;
        if (fullContent.length() > 0) {
            long l = selection;
            int selectionStart = TextUtils.min(l);
            String fullContentCopy = text.content;
            int previousWordEndOffset = MapChunker.findParagraphStart(fullContentCopy, selectionStart);
            // Mirror of moveForwardWord: a result equal to the caret retries from one offset
            // earlier, unless the caret is already at 0.
            if (previousWordEndOffset == TextUtils.min(selection) && previousWordEndOffset != 0) {
                previousWordEndOffset = MapChunker.findParagraphStart(fullContentCopy, previousWordEndOffset - 1);
            }
            setSelection(previousWordEndOffset, previousWordEndOffset);
        }
    }

    public final void moveBackwardWordStart() {
        state.cachedX = null;
        final AnnotatedText text = this.text;
        if (text.content.length() > 0) {
            // Opposite branch order to selectPreviousWord: left-to-right text goes to the next
            // break, and anything else falls back to moveBackwardWord.
            if (isLtrAtCursor()) {
                state.cachedX = null;
                if (text.content.length() > 0) {
                    long l = selection;
                    int rangeDefault = TextUtils.DEFAULT;
                    int maskLow = (int) (l & 4294967295L);
                    String fullContent = text.content;
                    int nextOffset = ErrorReporter.nextBreak(maskLow, fullContent);
                    if (nextOffset != -1) {
                        setSelection(nextOffset, nextOffset);
                        return;
                    }
                    return;
                }
                return;
            }
            moveBackwardWord();
        }
    }

    public final void moveUp() {
        state.cachedX = null;
        final AnnotatedText text = this.text;
        if (text.content.length() > 0) {
            // Collapses the selection at getLineEndOffset's result; with no layout the selection
            // stays as it is.
            Integer lineEndOffset = getLineEndOffset();
            if (lineEndOffset != null) {
                int i = lineEndOffset.intValue();
                setSelection(i, i);
            }
        }
    }

    public final void moveDown() {
        state.cachedX = null;
        final AnnotatedText text = this.text;
        if (text.content.length() > 0) {
            // Collapses the selection at getLineStartOffset's result; with no layout nothing
            // changes.
            Integer nextWordOffset = getLineStartOffset();
            if (nextWordOffset != null) {
                int i = nextWordOffset.intValue();
                setSelection(i, i);
            }
        }
    }

    public final void extendSelection() {
        AnnotatedText text = this.text;
        if (text.content.length() > 0) {
            long selection = originalSelection;
            int rangeDefault = TextUtils.DEFAULT;
            // Keeps the original start as the anchor and takes the current end. An original caret
            // at 2 moved to 9 becomes the range 2 to 9, and empty text leaves the selection alone.
            int start = (int) (selection >> 32);
            long endBits = this.selection;
            int end = (int) (endBits & 0xffffffffL);
            this.selection = ViewFinder.range(start, end);
        }
    }

    public final void setSelection(int start, int end) {
        // Unlike the move methods, this leaves cachedX untouched.
        selection = ViewFinder.range(start, end);
    }

    public final int getCursorOffset() {
        long l = selection;
        int rangeDefault = TextUtils.DEFAULT;
        // The end in the low 32 bits is the caret. It is returned in layout space, so callers pass
        // it straight to layout queries.
        int selectionEnd = (int) (l & 0xffffffffL);
        return offsetMapping.getItemOffset(selectionEnd);
    }
}
