package unnamed;

import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.player.RequestOuterClass$Request;
import com.syvitro.kcs.player.ResponseOuterClass$Response;
import com.syvitro.kfandroid.player.PlayerManagerImpl;
import com.syvitro.kfandroid.remote.kcs.bridge.player.PlayerBridge;

/**
 * Handles only PLAY requests: starts playback and replies with an empty play response.
 */
public final class PlayRequestHandler implements CommandHandler {
    public final PlayerCommands bridge;
    public final RequestOuterClass$Request.TypeCase typeCase;

    public PlayRequestHandler(PlayerCommands playerCommands) {
        this.bridge = playerCommands;
        this.typeCase = RequestOuterClass$Request.TypeCase.PLAY;
    }

    @Override
    public final Enum getCommandType() {
        return this.typeCase;
    }

    @Override
    public final Object execute(Object obj, long requestId, SuspendContinuation continuation) {
        // The request carries no options for play; it is only cast.
        RequestOuterClass$Request request = (RequestOuterClass$Request) obj;
        ((PlayerManagerImpl) ((PlayerBridge) this.bridge).scope).play();
        ProtoBuilder newBuilder = ResponseOuterClass$Response.newBuilder();
        ProtoBuilder newBuilder2 = EmptyOuterClass$Empty.newBuilder();
        // The builder is copied before the instance is set, so built messages are not changed in
        // place.
        newBuilder.copyOnWrite();
        ResponseOuterClass$Response.setPlay((ResponseOuterClass$Response) newBuilder.instance, (EmptyOuterClass$Empty) newBuilder2.build());
        // The reply is built after play() returns, so an exception from play sends no response.
        return newBuilder.build();
    }
}
