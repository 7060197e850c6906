/*
 * Output stream that discards every byte written. The array overloads still null-check the array,
 * and the three-argument one checks offset and length against it through CursorUtil.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
   public final void write(int value) {
   }

   public final void write(byte[] bytes) {
      bytes.getClass();
   }

   public final void write(byte[] bytes, int offset, int length) {
      bytes.getClass();
      CursorUtil.checkPositionIndexes(offset, offset + length, bytes.length);
   }

   public final String toString() {
      return "ByteStreams.nullOutputStream()";
   }
}
