/*
 * Handles a remote request of the PITCH type. It reads the pitch number from the request, applies
 * it to the player's song player, and answers with a response whose pitch field holds the empty
 * message. getCommandType returns PITCH, which is fixed in the constructor.
 */
package unnamed;

import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.player.PlayerResponseBuilder;
import com.syvitro.kcs.player.RequestOuterClass$Request;
import com.syvitro.kcs.player.ResponseOuterClass$Response;
import com.syvitro.kfandroid.player.PlayerManagerImpl;
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl;

import kotlin.coroutines.Continuation;

/**
 * Handler for pitch KCS remote command.
 */
public final class PitchRequestHandler implements KcsRemoteCommand {
    public final PlayerManagerImpl service;
    public final RequestOuterClass$Request.TypeCase requestType;

    @Override
    public final Object execute(Object request, long serialNumber, Continuation $completion) {
        // Expects a RequestOuterClass$Request; a different type throws ClassCastException at this
        // cast.
        int pitch = ((RequestOuterClass$Request) request).getPitch().getPitch();

        PlayerManagerImpl player = this.service;

        ((PlayerSongManagerImpl) player.getSongPlayer()).setPitch(pitch);

        // The reply carries nothing beyond the empty pitch message, which confirms the change.
        PlayerResponseBuilder response = ResponseOuterClass$Response.newBuilder();
        response.setPitch(EmptyOuterClass$Empty.getDefaultInstance());

        // Returns the built response directly, without suspending.
        return response.build();
    }

    @Override
    public final Enum getCommandType() {
        return this.requestType;
    }
    public PitchRequestHandler(PlayerManagerImpl service) {
        this.service = service;
        this.requestType = RequestOuterClass$Request.TypeCase.PITCH;
    }
}
