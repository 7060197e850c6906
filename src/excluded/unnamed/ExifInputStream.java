/*
 * Reads a byte stream as a DataInput and counts the bytes consumed in position so that callers can
 * track offsets. Every read goes through one wrapped DataInputStream. readShort,
 * readUnsignedShort, readInt and readLong build their values by hand in the current byteOrder.
 * readChar and readUTF defer to DataInputStream instead. Mark, reset, skipBytes and readLine are
 * not supported, so skipFully is the way to move forward.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ExifInputStream extends InputStream implements DataInput {
   /**
    * Wrapped stream that every read and skip goes through.
    */
   public final DataInputStream input;
   /**
    * Count of bytes consumed so far; each read method adds to it.
    */
   public int position;
   /**
    * Sets how readShort, readUnsignedShort, readInt and readLong order bytes; it starts big-endian
    * and can change between reads.
    */
   public ByteOrder byteOrder;
   /**
    * Total length when it is known: a byte array's size or the length of a wrapped
    * ExifInputStream; otherwise -1.
    */
   public int length;
   /**
    * Scratch buffer for skipFully, created on first use and then reused.
    */
   public byte[] skipBuffer;

   public ExifInputStream(int size, InputStream inputStream) {
      this.byteOrder = ByteOrder.BIG_ENDIAN;
      DataInputStream dataInputStream = new DataInputStream(inputStream);
      this.input = dataInputStream;
      dataInputStream.mark(0);
      this.position = 0;
      // Carrying over the length of a wrapped ExifInputStream keeps the known size when streams
      // are nested.
      this.length = inputStream instanceof ExifInputStream ? ((ExifInputStream)inputStream).length : -1;
   }

   @Override
   public int available() throws IOException {
      return this.input.available();
   }

   /**
    * Skips exactly i bytes or throws EOFException. It first asks the stream to skip. When that
    * makes no progress, it reads up to 8192 bytes into the scratch buffer instead. For example,
    * skipping 10000 bytes on a stream whose skip keeps returning 0 reads 8192 bytes, then 1808.
    * position grows by the total only after the loop, so a thrown EOF leaves it unchanged.
    */
   public final void skipFully(int i) throws IOException {
      int skipped = 0;
      while (skipped < i) {
         int unskipBytes = i - skipped;
         int bytes = (int) this.input.skip((long) unskipBytes);
         // InputStream.skip may return 0 before end of stream, so a read is what tells real
         // progress apart from EOF.
         if (bytes <= 0) {
            if (this.skipBuffer == null) {
               this.skipBuffer = new byte[8192];
            }

            unskipBytes = Math.min(8192, unskipBytes);
            int read = this.input.read(this.skipBuffer, 0, unskipBytes);
            if (read == -1) {
               throw new EOFException(ScopeResolver.joinInt(i, "Reached EOF while skipping ", " bytes."));
            }

            bytes = read;
         }
         skipped += bytes;
      }

      this.position += skipped;
   }

   @Override
   public void mark(int readLimit) {
      throw new UnsupportedOperationException("Mark is currently unsupported");
   }

   @Override
   public int read() throws IOException {
      ++this.position;
      return this.input.read();
   }

   @Override
   public int read(byte[] bArr, int i, int i2) throws IOException {
      int read = this.input.read(bArr, i, i2);
      this.position += read;
      return read;
   }

   @Override
   public boolean readBoolean() throws IOException {
      ++this.position;
      return this.input.readBoolean();
   }

   @Override
   public byte readByte() throws IOException {
      ++this.position;
      // Unlike read(), end of stream here throws EOFException instead of giving -1.
      int read = this.input.read();
      if (read < 0) {
         throw new EOFException();
      }
      return (byte) read;
   }

   @Override
   public char readChar() throws IOException {
      // DataInputStream reads chars big-endian, so byteOrder does not apply here.
      this.position += 2;
      return this.input.readChar();
   }

   @Override
   public double readDouble() throws IOException {
      // Goes through readLong, so the bits follow byteOrder; readFloat likewise goes through
      // readInt.
      return Double.longBitsToDouble(readLong());
   }

   @Override
   public float readFloat() throws IOException {
      return Float.intBitsToFloat(readInt());
   }

   @Override
   public void readFully(byte[] b) throws IOException {
      this.position += b.length;
      this.input.readFully(b);
   }

   @Override
   public void readFully(byte[] b, int off, int len) throws IOException {
      this.position += len;
      this.input.readFully(b, off, len);
   }

   @Override
   public int readInt() throws IOException {
       this.position += 4;
       int ch1 = this.input.read();
       int ch2 = this.input.read();
       int ch3 = this.input.read();
       int ch4 = this.input.read();
       // A byte past end of stream is -1, which sets the sign bit of the OR, so one check covers
       // all four bytes.
       if ((ch1 | ch2 | ch3 | ch4) < 0) {
           throw new EOFException();
       }
       // Example: bytes 01 00 00 00 give 1 in little-endian order and 16777216 in big-endian
       // order.
       if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
           // Little-endian: least significant byte first
           return (ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1;
       } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
           // Big-endian: most significant byte first
           return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4;
       } else {
           // ByteOrder has only two constants, so this branch is reached only when byteOrder is
           // null; it returns 0 after the f.a call.
           io.sentry.util.f.a(this.byteOrder, "Invalid byte order: ");
           return 0;
       }
   }

   @Override
   public String readLine() {
      // Reads nothing: it logs a debug message and returns null.
      Log.d("ExifInterface", "Currently unsupported");
      return null;
   }

   @Override
   public long readLong() throws IOException {
      this.position += 8;
      int ch1 = this.input.read();
      int ch2 = this.input.read();
      int ch3 = this.input.read();
      int ch4 = this.input.read();
      int ch5 = this.input.read();
      int ch6 = this.input.read();
      int ch7 = this.input.read();
      int ch8 = this.input.read();
      if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
          throw new EOFException();
      }
      // The (long) casts are needed because an int shift uses only the low five bits of the count,
      // so shifts of 32 or more would wrap.
      if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
          // Little-endian: least significant byte first
          return ((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40) + ((long) ch5 << 32) + ((long) ch4 << 24) + ((long) ch3 << 16) + ((long) ch2 << 8) + (long) ch1;
      } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
          // Big-endian: most significant byte first
          return ((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40) + ((long) ch4 << 32) + ((long) ch5 << 24) + ((long) ch6 << 16) + ((long) ch7 << 8) + (long) ch8;
      } else {
          io.sentry.util.f.a(this.byteOrder, "Invalid byte order: ");
          return 0;
      }
   }

   @Override
   public short readShort() throws IOException {
       this.position += 2;
       int ch1 = this.input.read();
       int ch2 = this.input.read();
       if ((ch1 | ch2) < 0) {
           throw new EOFException();
       }
       // The sum is cast to short, so bytes FF FF give -1 in either order; readUnsignedShort gives
       // 65535 for the same bytes.
       if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
           // Little-endian: least significant byte first
           return (short) ((ch2 << 8) + ch1);
       } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
           // Big-endian: most significant byte first
           return (short) ((ch1 << 8) + ch2);
       } else {
           io.sentry.util.f.a(this.byteOrder, "Invalid byte order: ");
           return 0;
       }
   }

   @Override
   public String readUTF() throws IOException {
      this.position += 2;
      return this.input.readUTF();
   }

   @Override
   public int readUnsignedByte() throws IOException {
      ++this.position;
      return this.input.readUnsignedByte();
   }

   @Override
   public int readUnsignedShort() throws IOException {
      this.position += 2;
      int ch1 = this.input.read();
      int ch2 = this.input.read();
      if ((ch1 | ch2) < 0) {
         throw new EOFException();
      }
      if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
         // Little-endian: least significant byte first
         return (ch2 << 8) + ch1;
      } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
         // Big-endian: most significant byte first
         return (ch1 << 8) + ch2;
      } else {
         io.sentry.util.f.a(this.byteOrder, "Invalid byte order: ");
         return 0;
      }
   }

   @Override
   public void reset() {
      throw new UnsupportedOperationException("Reset is currently unsupported");
   }

   @Override
   public int skipBytes(int n) {
      // Throws for DataInput's skipBytes; call skipFully instead.
      throw new UnsupportedOperationException("skipBytes is currently unsupported");
   }

   public ExifInputStream(InputStream inputStream) {
      this(0, inputStream);
   }

   public ExifInputStream(byte[] bytes) {
      this(0, new ByteArrayInputStream(bytes));
      // A byte-array source sets the known length to the array's size after the shared constructor
      // has left it at -1.
      this.length = bytes.length;
   }
}
