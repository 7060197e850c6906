/*
 * Reading API for a buffered byte source that combines PagedSource with ReadableByteChannel,
 * offering typed reads, byte-string searches and comparisons, peek, and direct access to the
 * underlying Buffer2.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

public interface BufferedSource extends PagedSource, ReadableByteChannel {
  byte[] readByteArray();

  long indexOfByteString(ByteString bytes);

  int select(	  Options2 options);

  String readUtf8LineStrict(long limit) throws EOFException;

  void require(long byteCount);

  /**
   * readDecimalLong, readUtf8LineStrict, readInto, readFully and readUtf8 declare EOFException;
   * the other methods declare no checked exception.
   */
  long readDecimalLong() throws EOFException;

  InputStream inputStream();

  long readAll(Sink sink);

  void readInto(Buffer2 sink, long byteCount) throws EOFException;

  Buffer2 buffer();

  boolean rangeEquals(long offset, ByteString bytes);

  String readString(Charset charset);

  PeekSource peek();

  byte readByte();

  void readFully(byte[] sink) throws EOFException;

  int readInt();

  long readLong();

  short readShort();

  boolean request(long byteCount);

  void skip(long byteCount);

  ByteString readByteString(long byteCount);

  String readUtf8() throws EOFException;
}
