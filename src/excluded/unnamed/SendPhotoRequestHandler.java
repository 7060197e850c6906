package unnamed;

import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.social.RequestOuterClass$Request;
import com.syvitro.kcs.social.ResponseOuterClass$Response;
import com.syvitro.kfandroid.remote.kcs.bridge.social.SocialBridge;

/**
 * Handles only SENDPHOTO requests and replies with an empty sendPhoto response.
 */
public final class SendPhotoRequestHandler implements CommandHandler {
    public final SocialCommands bridge;
    public final RequestOuterClass$Request.TypeCase typeCase;

    public SendPhotoRequestHandler(SocialCommands socialCommands) {
        this.bridge = socialCommands;
        this.typeCase = RequestOuterClass$Request.TypeCase.SENDPHOTO;
    }

    @Override
    public final Enum getCommandType() {
        return this.typeCase;
    }

    @Override
    public final Object execute(Object obj, long requestId, SuspendContinuation continuation) {
        String url = ((RequestOuterClass$Request) obj).getSendPhoto().getUrl();
        // A null url fails here, before the bridge is called.
        url.getClass();
        ((SocialBridge) this.bridge).applySnapshot(url);
        ProtoBuilder newBuilder = ResponseOuterClass$Response.newBuilder();
        ProtoBuilder newBuilder2 = EmptyOuterClass$Empty.newBuilder();
        // The builder is copied before the instance is set, so built messages are not changed in
        // place.
        newBuilder.copyOnWrite();
        ResponseOuterClass$Response.setSendPhoto((ResponseOuterClass$Response) newBuilder.instance, (EmptyOuterClass$Empty) newBuilder2.build());
        return newBuilder.build();
    }
}
