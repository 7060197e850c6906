package unnamed;

import com.syvitro.kcs.Main$Message;
import com.syvitro.kcs.ResponseBuilder;
import com.syvitro.kcs.player.RequestOuterClass$Request;
import com.syvitro.kcs.player.ResponseOuterClass$Response;
import com.syvitro.kfandroid.remote.kcs.handler.message.RequestMessageHandler;

/**
 * Handles PLAYER requests (a remote adds to the queue...) by unwrapping the player payload and
 * keying dispatch on its type case.
 */
public final class PlayerRequestHandler extends RequestMessageHandler {
    public final Main$Message.Request.TypeCase requestType = Main$Message.Request.TypeCase.PLAYER;

    public PlayerRequestHandler(ListHolder commands) {
        super(commands);
    }

    @Override
    public final Object extractPayload(Main$Message.Request request) {
        request.getClass();
        RequestOuterClass$Request player = request.getPlayer();
        player.getClass();
        return player;
    }

    @Override
    public final Enum getKey(Object obj) {
        RequestOuterClass$Request request = (RequestOuterClass$Request) obj;
        request.getClass();
        // The inner type case acts as the key that selects a command for this request.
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
        // Stores the response as the player part of the outgoing message.
        builder.setPlayer((ResponseOuterClass$Response) obj);
        return builder;
    }
}
