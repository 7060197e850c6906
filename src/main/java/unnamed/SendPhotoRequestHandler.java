/*
 * Handles SENDPHOTO social commands. It reads the photo URL from the request, passes it to the
 * bridge's onSnapshot and answers with an empty send-photo response.
 */
package unnamed;

import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.social.RequestOuterClass$Request;
import com.syvitro.kcs.social.ResponseOuterClass$Response;
import com.syvitro.kcs.social.ResponseBuilder;

import kotlin.coroutines.Continuation;

public final class SendPhotoRequestHandler implements KcsRemoteCommand {
    public final SocialDomainBridge bridge;
    public final RequestOuterClass$Request.TypeCase typeCase;

    public SendPhotoRequestHandler(SocialDomainBridge socialCommands) {
        this.bridge = socialCommands;
        this.typeCase = RequestOuterClass$Request.TypeCase.SENDPHOTO;
    }

    @Override
    public final Enum getCommandType() {
        return this.typeCase;
    }

    @Override
    public final Object execute(Object obj, long requestId, Continuation continuation) {
        String url = ((RequestOuterClass$Request) obj).getSendPhoto().getUrl();
        // A null URL throws NullPointerException here, before the bridge is called.
        url.getClass();
        this.bridge.onSnapshot(url);
        // The response is built only after onSnapshot returns, so an exception there means no
        // response is produced.
        ResponseBuilder newBuilder = ResponseOuterClass$Response.newBuilder();
        EmptyBuilder newBuilder2 = EmptyOuterClass$Empty.newBuilder();
        newBuilder.setSendPhoto((EmptyOuterClass$Empty) newBuilder2.build());
        return newBuilder.build();
    }
}
