/*
 * Filtering stream that adds to count the bytes returned by both read overloads. End-of-stream
 * results of -1 are not counted. limit is set once at construction.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class CountingInputStream extends FilterInputStream {
   public final long limit;
   public long count;

   public CountingInputStream(BufferedInputStream stream, long limit) {
      super(stream);
      this.limit = limit;
   }

   @Override
   public final int read() throws IOException {
      int result = super.read();
      if (result != -1) {
         this.count += 1L;
      }

      return result;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws IOException {
      int read = super.read(buffer, offset, length);
      if (read != -1) {
         // For example, a call returning 512 adds 512 to count, and a call returning 0 adds
         // nothing.
         this.count += (long)read;
      }

      return read;
   }
}
