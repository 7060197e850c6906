/*
 * Byte-ordered input that seeks by marking the stream at its start and resetting to that mark for
 * backward moves.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedInput extends tg1 {
   public SeekableByteOrderedInput(InputStream stream) {
      super(stream);
      if (stream.markSupported()) {
         // The Integer.MAX_VALUE read limit keeps the mark valid however far reading goes, so
         // seekTo can rewind to this start.
         this.a.mark(Integer.MAX_VALUE);
      } else {
         ue1.j("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
         throw null;
      }
   }

   public SeekableByteOrderedInput(byte[] bytes) {
      super(bytes);
      this.a.mark(Integer.MAX_VALUE);
   }

   public final void seekTo(long target) throws IOException {
      int current = this.d;
      // A backward target rewinds to 0 and skips target bytes, while a forward one skips only the
      // gap: at 100, seeking 40 skips 40; at 40, seeking 100 skips 60.
      if ((long)current > target) {
         this.d = 0;
         this.a.reset();
      } else {
         target -= (long)current;
      }

      this.c((int)target);
   }
}
