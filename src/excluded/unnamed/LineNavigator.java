/*
 * Line-by-line text segment iterator. preceding and following return, through getRange, the line
 * before or after an offset. Runs of newlines are skipped on the way. Both return null when the
 * text is empty or no line lies in that direction.
 */
package unnamed;

public final class LineNavigator extends TextSegmentIterator {
   public static LineNavigator instance;

   public LineNavigator(int value, boolean flag) {
      super(value, flag);
   }

   /**
    * A line end directly follows a non-newline character and sits before a newline or at the end
    * of the text; in "ab\ncd" indices 2 and 5 qualify, while 0 and 3 do not.
    */
   public final boolean isLineEnd(int index) {
      return index > 0 && this.getText().charAt(index - 1) != '\n'
            && (index == this.getText().length() || this.getText().charAt(index) == '\n');
   }

   @Override
   public final int[] preceding(int offset) {
      int length = this.getText().length();
      if (length > 0 && offset > 0) {
         if (offset > length) {
            offset = length;
         }

         while (offset > 0 && this.getText().charAt(offset - 1) == '\n' && !this.isLineEnd(offset)) {
            --offset;
         }

         if (offset > 0) {
            int start = offset - 1;
            // Walks back to the first character after a newline; for example, preceding(5) in
            // "ab\ncd" stops start at 3 and returns the range 3 to 5.
            while (start > 0
                  && (this.getText().charAt(start) == '\n' || start != 0 && this.getText().charAt(start - 1) != '\n')) {
               --start;
            }

            return this.getRange(start, offset);
         }
      }

      return null;
   }

   @Override
   public final int[] following(int offset) {
      int length = this.getText().length();
      if (length > 0 && offset < length) {
         if (offset < 0) {
            offset = 0;
         }

         while (offset < length && this.getText().charAt(offset) == '\n'
               && (this.getText().charAt(offset) == '\n' || offset != 0 && this.getText().charAt(offset - 1) != '\n')) {
            ++offset;
         }

         if (offset < length) {
            int end;
            // Extends end to the next line end; for example, following(0) in "ab\ncd" stops end at
            // 2, the range covering "ab".
            for (end = offset + 1; end < length && !this.isLineEnd(end); ++end) {
            }

            return this.getRange(offset, end);
         }
      }

      return null;
   }
}
