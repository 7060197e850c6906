/*
 * Runs the reader loop of an HTTP/2 connection: the first frame must be read with the preface flag
 * set, then frames are read until nextFrame returns false. However the loop ends, the connection
 * is closed with codes picked by outcome, then the reader is closed quietly.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class ReaderTask implements Action {
    public final Http2Session connection;
    public final Http2Logger reader;

    public ReaderTask(Http2Session connection, Http2Logger reader) {
        this.connection = connection;
        this.reader = reader;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        // Both codes stay INTERNAL_ERROR only when an unchecked exception leaves the try, since a
        // clean end and an IOException each overwrite them.
        ErrorCode connectionCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamCode = ErrorCode.INTERNAL_ERROR;
        IOException errorException = null;
        try {
            if (!reader.nextFrame(true, this)) {
                throw new IOException("Required SETTINGS preface not received");
            }
            do {
            } while (reader.nextFrame(false, this));
            connectionCode = ErrorCode.NO_ERROR;
            streamCode = ErrorCode.CANCEL;
        } catch (IOException e) {
            errorException = e;
            connectionCode = ErrorCode.PROTOCOL_ERROR;
            streamCode = ErrorCode.PROTOCOL_ERROR;
        } finally {
            connection.close(connectionCode, streamCode, errorException);
            IoUtils.closeQuietly(reader);
        }
        return UnitValue.INSTANCE;
    }
}
