/*
 * Handles requests of the SOCIAL type in the message request envelope. extractPayload pulls the
 * social request out of the envelope, getKey returns that request's type case as the dispatch key,
 * and fillResponse places a social response into the response builder. The commands holder is
 * passed to the RequestMessageHandler base.
 */
package unnamed;

import com.syvitro.kcs.Main$Message;
import com.syvitro.kcs.ResponseBuilder;
import com.syvitro.kcs.social.RequestOuterClass$Request;
import com.syvitro.kcs.social.ResponseOuterClass$Response;
import com.syvitro.kfandroid.remote.kcs.handler.message.RequestMessageHandler;

public final class SocialRequestHandler extends RequestMessageHandler {
    public final Main$Message.Request.TypeCase requestType = Main$Message.Request.TypeCase.SOCIAL;

    public SocialRequestHandler(ListHolder commands) {
        super(commands);
    }

    @Override
    public final Object extractPayload(Main$Message.Request source) {
        return source.getSocial();
    }

    @Override
    public final Enum getKey(Object payload) {
        RequestOuterClass$Request request = (RequestOuterClass$Request) payload;
        return request.getTypeCase();
    }

    @Override
    public final Main$Message.Request.TypeCase getRequestType() {
        return requestType;
    }

    @Override
    public final ResponseBuilder fillResponse(Object payload, ResponseBuilder responseEnvelope) {
        ResponseOuterClass$Response response = (ResponseOuterClass$Response) payload;
        // The given envelope is changed in place and the same object is returned.
        responseEnvelope.setSocial(response);
        return responseEnvelope;
    }
}
