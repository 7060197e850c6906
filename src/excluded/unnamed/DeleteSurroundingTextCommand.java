/*
 * Edit command that removes a number of characters after the selection end and before the
 * selection start, clamping both ranges to the text. The range after the cursor is deleted first
 * because it lies past selectionEnd, so removing it does not move the positions before the cursor.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int i, int i2) {
        this.lengthBeforeCursor = i;
        this.lengthAfterCursor = i2;
        // Negative lengths are rejected at construction; zero is allowed and deletes nothing on
        // that side.
        if (!(i >= 0 && i2 >= 0)) {
            Preconditions2.throwIllegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + i + " and " + i2 + " respectively.");
        }
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        int i = buffer.selectionEnd;
        ContentData content = (ContentData) buffer.content;
        int i2 = this.lengthAfterCursor + i;
        // on int overflow, delete up to the end of the text
        if (((i2 ^ i) & (this.lengthAfterCursor ^ i2)) < 0) {
            i2 = content.length();
        }
        // Math.min keeps the end inside the text: end 3 with lengthAfterCursor 5 in a 6-character
        // text deletes positions 3 to 6.
        buffer.delete(buffer.selectionEnd, Math.min(i2, content.length()));
        int i3 = buffer.selectionStart;
        int i4 = this.lengthBeforeCursor;
        int i5 = i3 - i4;
        // on int overflow, delete from the start of the text
        if (((i3 ^ i4) & (i3 ^ i5)) < 0) {
            i5 = 0;
        }
        // Example: start 2 minus length 5 gives -3 without overflow, so Math.max clamps it to 0
        // and positions 0 to 2 are deleted.
        buffer.delete(Math.max(0, i5), buffer.selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeleteSurroundingTextCommand) {
                DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand) obj;
                return this.lengthBeforeCursor == deleteSurroundingTextCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both lengths so that commands equal under equals always hash equally.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return ScopeResolver.appendValueAndChar(sb, this.lengthAfterCursor, ')');
    }
}
