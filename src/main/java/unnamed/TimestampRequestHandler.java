/*
 * Answers timestamp requests with a response carrying the current time as a protobuf Timestamp.
 * getCommandType reports the TIMESTAMP type case. execute ignores the request contents and the
 * long argument, and returns its result directly without suspending.
 */
package unnamed;

import com.google.protobuf.Timestamp;
import com.syvitro.kcs.socket.RequestOuterClass$Request;
import com.syvitro.kcs.socket.ResponseBuilder;
import com.syvitro.kcs.socket.ResponseOuterClass$Response;
import com.syvitro.kcs.socket.ResponseOuterClass$TimestampResponse;

import java.time.Instant;

import kotlin.coroutines.Continuation;

public final class TimestampRequestHandler implements KcsRemoteCommand {
    public final RequestOuterClass$Request.TypeCase typeCase = RequestOuterClass$Request.TypeCase.TIMESTAMP;

    @Override // unnamed.KcsRemoteCommand
    public final Enum getCommandType() {
        return this.typeCase;
    }

    @Override // unnamed.KcsRemoteCommand
    public final Object execute(Object obj, long j, Continuation continuation) {
        RequestOuterClass$Request request = (RequestOuterClass$Request) obj;
        ResponseBuilder responseBuilder = ResponseOuterClass$Response.newBuilder();
        TimestampResponseBuilder timestampBuilder = ResponseOuterClass$TimestampResponse.newBuilder();
        Instant now = Instant.now();
        now.getClass();
        // Seconds and nanos come from the same Instant, so together they describe one moment, with
        // nanos in the 0 to 999,999,999 range that Timestamp requires.
        Timestamp timestamp = Timestamp.newBuilder().setSeconds(now.getEpochSecond()).setNanos(now.getNano()).build();
        timestampBuilder.setTimestamp(timestamp);
        responseBuilder.setTimestamp((ResponseOuterClass$TimestampResponse) timestampBuilder.build());
        return responseBuilder.build();
    }
}
