/*
 * Writes bytes, doubles, longs, strings or an empty entry, each under a field number; as a
 * Closeable, it is closed when writing is done.
 */
package unnamed;

import java.io.Closeable;

public interface ProtoWriter extends Closeable {
  void writeBytes(int fieldNumber, byte[] data);
  void writeDouble(int fieldNumber, double value);
  void writeEmpty(int fieldNumber);
  void writeLong(int fieldNumber, long value);
  void writeString(int fieldNumber, String data);
}
