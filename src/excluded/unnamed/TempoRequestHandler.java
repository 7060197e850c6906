package unnamed;

import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.player.RequestOuterClass$Request;
import com.syvitro.kcs.player.ResponseOuterClass$Response;
import com.syvitro.kfandroid.player.PlayerManagerImpl;
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl;
import com.syvitro.kfandroid.remote.kcs.bridge.player.PlayerBridge;

/** Handler for remotely changing the playback tempo. */
public final class TempoRequestHandler implements KcsRemoteCommand {
   public final BridgeContext playerBridge;
   public final RequestOuterClass$Request.TypeCase typeCase;

   public TempoRequestHandler(BridgeContext playerBridge) {
      this.playerBridge = playerBridge;
      this.typeCase = RequestOuterClass$Request.TypeCase.TEMPO;
   }

   @Override
   public final Enum getCommandType() {
      return this.typeCase;
   }

   @Override
   public final Object execute(Object request, long extra, Continuation continuation) {
      // The tempo field of the request is applied directly to the song manager.
      int tempo = ((RequestOuterClass$Request) request).getTempo().getTempo();
      ((PlayerSongManagerImpl)((PlayerManagerImpl)((PlayerBridge)this.playerBridge).playerManager).songManager).setTempo(tempo);
      MessageBuilder responseBuilder = ResponseOuterClass$Response.newBuilder();
      MessageBuilder emptyBuilder = EmptyOuterClass$Empty.newBuilder();
      // The builder must be made writable before its instance is changed in place.
      responseBuilder.copyOnWrite();
      ResponseOuterClass$Response.setEmpty((ResponseOuterClass$Response) responseBuilder.instance, (EmptyOuterClass$Empty) emptyBuilder.build());
      // Replies with an empty message to acknowledge the command.
      return responseBuilder.build();
   }
}
