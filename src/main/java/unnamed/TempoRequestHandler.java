/*
 * Handles remote tempo requests for the player. It reads the tempo from the request, applies it to
 * the song player obtained from PlayerManagerImpl, and answers with a response whose tempo field
 * is the empty default message. getCommandType always reports the TEMPO request type set in the
 * constructor.
 */
package unnamed;

import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.player.PlayerResponseBuilder;
import com.syvitro.kcs.player.RequestOuterClass$Request;
import com.syvitro.kcs.player.ResponseOuterClass$Response;
import com.syvitro.kfandroid.player.PlayerManagerImpl;
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl;

import kotlin.coroutines.Continuation;

/** Handler for remotely changing the playback tempo. */
public final class TempoRequestHandler implements KcsRemoteCommand {
   public final PlayerManagerImpl playerBridge;
   public final RequestOuterClass$Request.TypeCase typeCase;

   public TempoRequestHandler(PlayerManagerImpl playerBridge) {
      this.playerBridge = playerBridge;
      this.typeCase = RequestOuterClass$Request.TypeCase.TEMPO;
   }

   @Override
   public final Enum getCommandType() {
      return this.typeCase;
   }

   @Override
   public final Object execute(Object request, long extra, Continuation continuation) {
      // The request is cast directly, so any object that is not a RequestOuterClass$Request throws
      // ClassCastException; the long argument and the continuation are not used.
      int tempo = ((RequestOuterClass$Request) request).getTempo().getTempo();
      ((PlayerSongManagerImpl)this.playerBridge.getSongPlayer()).setTempo(tempo);
      PlayerResponseBuilder responseBuilder = ResponseOuterClass$Response.newBuilder();
      responseBuilder.setTempo(EmptyOuterClass$Empty.getDefaultInstance());
      return responseBuilder.build();
   }
}
