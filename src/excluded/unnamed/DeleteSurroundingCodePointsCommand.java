/*
 * Deletes a given number of Unicode code points on each side of the selection in an EditingBuffer,
 * counting a high/low surrogate pair as one code point. applyTo first turns each code point count
 * into a char count by walking outward from the selection, stopping at the ends of the text. It
 * then removes the text after the selection, followed by the text before it. Equality and hashing
 * use only the two counts.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements EditCommand {


    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // A negative count is reported through checkArgument, with both values in the message.
        if ((lengthBeforeCursor < 0 || lengthAfterCursor < 0 ? 0 : 1) == 0) {
            Preconditions2.checkArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        // Counts chars before the cursor; a surrogate pair is one code point but two chars.
        int beforeLength = 0;
        for (int index = 0; index < this.lengthBeforeCursor; index++) {
            int newIndex = beforeLength + 1;
            int selectionStart = editingBuffer.selectionStart;
            // Once the walk would reach or pass the start of the text, the count is clamped to
            // selectionStart, so at most the chars before the cursor are removed.
            if (selectionStart <= newIndex) {
                beforeLength = selectionStart;
                break;
            }
            // Checks the two chars just before the current position. For example, with "a"
            // followed by an emoji stored as two chars and the cursor at 3, one code point gives
            // newIndex 1, finds the pair at indices 1 and 2, and counts 2 chars.
            char highSurrogate = editingBuffer.get(selectionStart - newIndex - 1);
            char lowSurrogate = editingBuffer.get(editingBuffer.selectionStart - newIndex);
            if (Character.isHighSurrogate(highSurrogate) && Character.isLowSurrogate(lowSurrogate)) {
                beforeLength += 2;
            } else {
                beforeLength = newIndex;
            }
        }
        // Counts chars after the cursor the same way.
        int afterLength = 0;
        for (int index2 = 0; index2 < this.lengthAfterCursor; index2++) {
            int newIndex = afterLength + 1;
            int selectionEnd = editingBuffer.selectionEnd;
            HttpResponse2 text = (HttpResponse2) editingBuffer.m;
            // When the walk reaches the end of the text, the count is clamped to the number of
            // chars left after selectionEnd.
            if (selectionEnd + newIndex >= text.length()) {
                afterLength = text.length() - editingBuffer.selectionEnd;
                break;
            }
            char highSurrogate = editingBuffer.get(editingBuffer.selectionEnd + newIndex - 1);
            char lowSurrogate = editingBuffer.get(editingBuffer.selectionEnd + newIndex);
            if (Character.isHighSurrogate(highSurrogate) && Character.isLowSurrogate(lowSurrogate)) {
                afterLength += 2;
            } else {
                afterLength = newIndex;
            }
        }
        int selectionEnd = editingBuffer.selectionEnd;
        // The range after the cursor is removed first. It lies past selectionStart, so the offsets
        // used by the second deletion stay valid.
        editingBuffer.delete(selectionEnd, afterLength + selectionEnd);
        int selectionStart = editingBuffer.selectionStart;
        editingBuffer.delete(selectionStart - beforeLength, selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingCodePointsCommand deleteSurroundingCodePointsCommand = (DeleteSurroundingCodePointsCommand) obj;
        if (!(this.lengthBeforeCursor == deleteSurroundingCodePointsCommand.lengthBeforeCursor)) {
            return false;
        }
        return this.lengthAfterCursor == deleteSurroundingCodePointsCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // For example, counts of 2 and 3 hash to 2 * 31 + 3 = 65.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        sb.append(this.lengthAfterCursor);
        sb.append(')');
        return sb.toString();
    }
}
