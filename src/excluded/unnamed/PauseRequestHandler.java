package unnamed;

import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.player.RequestOuterClass$Request;
import com.syvitro.kcs.player.ResponseOuterClass$Response;
import com.syvitro.kfandroid.player.PlayerManagerImpl;
import com.syvitro.kfandroid.remote.kcs.bridge.player.PlayerBridge;

/**
 * Handles a remote PAUSE request by pausing the local player and replying with an empty response.
 */
public final class PauseRequestHandler implements KcsRemoteCommand {

    public final PlayerBridgeApi bridge;
    public final RequestOuterClass$Request.TypeCase typeCase = RequestOuterClass$Request.TypeCase.PAUSE;

    public PauseRequestHandler(PlayerBridgeApi bridge) {
        this.bridge = bridge;
    }

    @Override
    public Enum getCommandType() {
        return typeCase;
    }

    @Override
    public Object execute(Object message, long requestTime, Continuation continuation) {
        RequestOuterClass$Request request = (RequestOuterClass$Request) message;
        ((PlayerManagerImpl) ((PlayerBridge) this.bridge).player).pause();
        EventProtoBuilder newBuilder = ResponseOuterClass$Response.newBuilder();
        EventProtoBuilder emptyBuilder = EmptyOuterClass$Empty.newBuilder();
        // The builder must be made writable before its instance is mutated directly.
        newBuilder.copyOnWrite();
        ResponseOuterClass$Response.setEmpty((ResponseOuterClass$Response) newBuilder.instance, (EmptyOuterClass$Empty) emptyBuilder.build());
        return newBuilder.build();
    }
}
