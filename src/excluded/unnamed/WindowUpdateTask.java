/*
 * Sends an HTTP/2 window update for one stream through the connection's writer and closes the
 * whole connection if the write fails.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class WindowUpdateTask extends NamedEntry {
  public final Http2Connection connection;
  public final int streamId;
  public final long increment;

  public WindowUpdateTask(String name, Http2Connection connection, int streamId, long increment) {
    super(name, true);
    this.connection = connection;
    this.streamId = streamId;
    this.increment = increment;
  }

  @Override public final long computeValue() {
    Http2Connection connection = this.connection;
    try {
      connection.writer.windowUpdate(streamId, increment);
    } catch (IOException e) {
      ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
      // The same PROTOCOL_ERROR code is passed for both close arguments, and the method returns
      // -1L whether or not the write failed.
      connection.close(errorCode, errorCode, e);
    }
    return -1L;
  }
}
