/*
 * Handles messages whose request type is REMOTE: it pulls the remote sub-request out of the main
 * request, keys it by that sub-request's type case, and puts a remote response into the response
 * builder. The client given to the constructor goes straight to RequestMessageHandler.
 */
package unnamed;

import com.syvitro.kcs.Main$Message;
import com.syvitro.kcs.ResponseBuilder;
import com.syvitro.kcs.remote.RequestOuterClass$Request;
import com.syvitro.kcs.remote.ResponseOuterClass$Response;
import com.syvitro.kfandroid.remote.kcs.handler.message.RequestMessageHandler;

public final class RequestHandler extends RequestMessageHandler {
    public final Main$Message.Request.TypeCase requestType = Main$Message.Request.TypeCase.REMOTE;

    public RequestHandler(ListHolder client) {
        super(client);
    }

    @Override
    public final Object extractPayload(Main$Message.Request request) {
        // The getClass calls act as null checks, so a null request or null remote part fails here
        // rather than later.
        request.getClass();
        RequestOuterClass$Request remote = request.getRemote();
        remote.getClass();
        return remote;
    }

    @Override
    public final Enum getKey(Object obj) {
        RequestOuterClass$Request request = (RequestOuterClass$Request) obj;
        request.getClass();
        RequestOuterClass$Request.TypeCase typeCase = request.getTypeCase();
        typeCase.getClass();
        return typeCase;
    }

    @Override
    public final Main$Message.Request.TypeCase getRequestType() {
        return requestType;
    }

    @Override
    public final ResponseBuilder fillResponse(Object obj, ResponseBuilder builder) {
        ResponseOuterClass$Response response = (ResponseOuterClass$Response) obj;
        // The response object must be a ResponseOuterClass$Response; it is set as the remote field
        // and the same builder is returned.
        builder.setRemote(response);
        return builder;
    }
}
