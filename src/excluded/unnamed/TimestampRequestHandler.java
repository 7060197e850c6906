package unnamed;

import com.google.protobuf.Timestamp;
import com.syvitro.kcs.socket.RequestOuterClass$Request;
import com.syvitro.kcs.socket.ResponseOuterClass$Response;
import com.syvitro.kcs.socket.ResponseOuterClass$TimestampResponse;

import java.time.Instant;

/**
 * Answers TIMESTAMP requests with the current time. The request's content is never read.
 */
public final class TimestampRequestHandler implements KcsRemoteCommand {
    public final RequestOuterClass$Request.TypeCase typeCase = RequestOuterClass$Request.TypeCase.TIMESTAMP;

    @Override // unnamed.KcsRemoteCommand
    public final Enum getCommandType() {
        return this.typeCase;
    }

    @Override // unnamed.KcsRemoteCommand
    public final Object execute(Object obj, long j, Continuation continuation) {
        RequestOuterClass$Request request = (RequestOuterClass$Request) obj;
        EventProtoBuilder responseBuilder = ResponseOuterClass$Response.newBuilder();
        EventProtoBuilder timestampBuilder = ResponseOuterClass$TimestampResponse.newBuilder();
        // The time is captured when the command runs, not when the request was sent.
        Instant now = Instant.now();
        now.getClass();
        Timestamp timestamp = ViewUtils.toTimestamp(now);
        // Each builder is made mutable before its message is written.
        timestampBuilder.ensureMutable();
        ResponseOuterClass$TimestampResponse.setTimestampFor((ResponseOuterClass$TimestampResponse) timestampBuilder.message, timestamp);
        responseBuilder.ensureMutable();
        ResponseOuterClass$Response.setTimestampFor((ResponseOuterClass$Response) responseBuilder.message, (ResponseOuterClass$TimestampResponse) timestampBuilder.build());
        return responseBuilder.build();
    }
}
