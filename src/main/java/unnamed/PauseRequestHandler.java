/*
 * Answers a remote PAUSE request by pausing the player through the bridge and replying with a
 * response whose pause field is the empty message. The result is built and returned directly,
 * without suspending.
 */
package unnamed;

import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.player.PlayerResponseBuilder;
import com.syvitro.kcs.player.RequestOuterClass$Request;
import com.syvitro.kcs.player.ResponseOuterClass$Response;
import com.syvitro.kfandroid.player.PlayerManagerImpl;

import kotlin.coroutines.Continuation;

public final class PauseRequestHandler implements KcsRemoteCommand {

    public final PlayerManagerImpl bridge;
    public final RequestOuterClass$Request.TypeCase typeCase = RequestOuterClass$Request.TypeCase.PAUSE;

    public PauseRequestHandler(PlayerManagerImpl bridge) {
        this.bridge = bridge;
    }

    @Override
    public Enum getCommandType() {
        return typeCase;
    }

    @Override
    public Object execute(Object message, long requestTime, Continuation continuation) {
        RequestOuterClass$Request request = (RequestOuterClass$Request) message;
        this.bridge.pause();
        PlayerResponseBuilder newBuilder = ResponseOuterClass$Response.newBuilder();
        // The pause field carries no data, so the empty default instance is enough to set it.
        newBuilder.setPause(EmptyOuterClass$Empty.getDefaultInstance());
        return newBuilder.build();
    }
}
