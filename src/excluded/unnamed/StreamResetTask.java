/*
 * Named task that resets one HTTP/2 stream. When run it writes RST_STREAM for streamId with the
 * stored error code, and on an I/O failure it closes the whole connection.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class StreamResetTask extends NamedEntry {
    public final Http2Connection connection;
    public final int streamId;
    public final ErrorCode errorCode;

    public StreamResetTask(String name, Http2Connection http2Connection, int streamId, ErrorCode errorCode) {
        super(name, true);
        this.connection = http2Connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public final long computeValue() {
        Http2Connection http2Connection = this.connection;
        try {
            // rstStream can throw IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            int streamId = this.streamId;
            ErrorCode errorCode = this.errorCode;
            // A null errorCode throws NullPointerException here, outside the IOException handler,
            // before anything is written.
            errorCode.getClass();
            http2Connection.writer.rstStream(streamId, errorCode);
        } catch (IOException e) {
            ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
            // PROTOCOL_ERROR serves as both the connection and the stream code, with the write
            // failure as cause.
            http2Connection.close(protocolError, protocolError, e);
        }
        return -1L;
    }
}
