/*
 * Handles PLAY remote commands: it tells the player manager to play, then answers with a response
 * whose play field is the default empty message.
 */
package unnamed;

import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.player.PlayerResponseBuilder;
import com.syvitro.kcs.player.RequestOuterClass$Request;
import com.syvitro.kcs.player.ResponseOuterClass$Response;
import com.syvitro.kfandroid.player.PlayerManagerImpl;

import kotlin.coroutines.Continuation;

public final class PlayRequestHandler implements KcsRemoteCommand {
    public final PlayerManagerImpl bridge;
    public final RequestOuterClass$Request.TypeCase typeCase;

    public PlayRequestHandler(PlayerManagerImpl playerCommands) {
        this.bridge = playerCommands;
        this.typeCase = RequestOuterClass$Request.TypeCase.PLAY;
    }

    @Override
    public final Enum getCommandType() {
        return this.typeCase;
    }

    @Override
    public final Object execute(Object obj, long requestId, Continuation continuation) {
        // The argument must be a player request, or the cast throws ClassCastException; nothing
        // else is read from it.
        RequestOuterClass$Request request = (RequestOuterClass$Request) obj;
        this.bridge.play();
        PlayerResponseBuilder newBuilder = ResponseOuterClass$Response.newBuilder();
        newBuilder.setPlay(EmptyOuterClass$Empty.getDefaultInstance());
        return newBuilder.build();
    }
}
