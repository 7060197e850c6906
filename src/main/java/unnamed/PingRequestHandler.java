package unnamed;

import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.socket.RequestOuterClass$Request;
import com.syvitro.kcs.socket.ResponseBuilder;
import com.syvitro.kcs.socket.ResponseOuterClass$Response;

import kotlin.coroutines.Continuation;

/**
 * Answers a ping request with an empty ping response.
 */
public final class PingRequestHandler implements KcsRemoteCommand {

    public final RequestOuterClass$Request.TypeCase typeCase = RequestOuterClass$Request.TypeCase.PING;

    @Override
    public final Enum getCommandType() {
        return this.typeCase;
    }

    /**
     * The request is only cast, so an object of another type throws ClassCastException. requestId
     * and continuation are not read, so every ping gets the same empty response.
     */
    @Override
    public final Object execute(Object obj, long requestId, Continuation continuation) {
        RequestOuterClass$Request request = (RequestOuterClass$Request) obj;
        ResponseBuilder responseBuilder = ResponseOuterClass$Response.newBuilder();
        EmptyBuilder emptyBuilder = EmptyOuterClass$Empty.newBuilder();
        // The setter makes the builder's message private to this builder before it is mutated
        // through instance.
        responseBuilder.setPing((EmptyOuterClass$Empty) emptyBuilder.build());
        return responseBuilder.build();
    }
}
