package unnamed;

import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.player.RequestOuterClass$Request;
import com.syvitro.kcs.player.ResponseOuterClass$Response;
import com.syvitro.kfandroid.player.PlayerManager;
import com.syvitro.kfandroid.player.song.SongPlayer;
import com.syvitro.kfandroid.remote.kcs.bridge.player.PlayerBridge;

/**
 * Handler for pitch KCS remote command.
 */
public final class PitchRequestHandler implements KcsRemoteCommand {
    public final KcsService service;
    public final RequestOuterClass$Request.TypeCase requestType;

    @Override
    public final Object execute(Object request, long serialNumber, Continuation $completion) {
        // The pitch value is passed to the song player unchanged.
        int pitch = ((RequestOuterClass$Request) request).getPitch().getPitch();

        PlayerManager player = (PlayerManager) ((PlayerBridge) this.service).player;

        ((SongPlayer) player.songPlayer).setPitch(pitch);

        // Replies with a response carrying an empty message, which only acknowledges the command.
        ProtoBuilder response = ResponseOuterClass$Response.newBuilder();
        ProtoBuilder empty = EmptyOuterClass$Empty.newBuilder();
        // Makes sure the builder holds its own mutable instance before the field is set on it
        // directly.
        response.copyOnWrite();
        ResponseOuterClass$Response.setEmpty((ResponseOuterClass$Response) response.instance, (EmptyOuterClass$Empty) empty.build());

        return response.build();
    }

    @Override
    public final Enum getCommandType() {
        // Always PITCH; this is the request type this handler serves.
        return this.requestType;
    }
    public PitchRequestHandler(KcsService service) {
        this.service = service;
        this.requestType = RequestOuterClass$Request.TypeCase.PITCH;
    }
}
