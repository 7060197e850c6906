/*
 * On a stream reset, passes ErrorCode.REFUSED_STREAM and a null second argument to the l22
 * object's c method.
 */
package unnamed;

import okhttp3.internal.http2.ErrorCode;

public final class RefusedStreamHandler extends StreamErrorHandler {
    @Override
    public final void onStreamReset(l22 http2Writer) {
        ErrorCode errorCode = ErrorCode.REFUSED_STREAM;
        http2Writer.c(errorCode, null);
    }
}
