package unnamed;

import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.player.RequestOuterClass$Request;
import com.syvitro.kcs.player.ResponseOuterClass$Response;
import com.syvitro.kcs.player.models.TrackOuterClass$Track;
import com.syvitro.kfandroid.data.model.song.TrackType;
import com.syvitro.kfandroid.player.PlayerManagerImpl;
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl;
import com.syvitro.kfandroid.remote.kcs.bridge.player.PlayerBridge;

import timber.log.Timber;

public final class TrackVolumeRequestHandler implements KcsRemoteCommand {
  public final RemoteHandle remote;
  public final RequestOuterClass$Request.TypeCase typeCase;

  public TrackVolumeRequestHandler(RemoteHandle remote) {
    this.remote = remote;
    this.typeCase = RequestOuterClass$Request.TypeCase.TRACKVOLUME;
  }

  @Override
  public final Enum getCommandType() {
    return this.typeCase;
  }

  @Override
  public final Object execute(Object obj, long j, Continuation continuation) {
    final RemoteHandle remote = this.remote;
    final RequestOuterClass$Request request = (RequestOuterClass$Request)obj;
    final TrackOuterClass$Track.Type type = request.getTrackVolume().getType();
    final int mapped;
    // A null type maps to -1 and falls to the default branch, logging and changing no volume.
    if (type == null) {
      mapped = -1;
    } else {
      mapped = TrackVolumeSwitchMaps.$SwitchMap$com$syvitro$kcs$player$models$TrackOuterClass$Track$Type[type.ordinal()];
    }
    TrackType trackType;
    switch (mapped) {
      case 1:
        trackType = TrackType.CHOIR;
      break;
      case 2:
        trackType = TrackType.LEAD1;
      break;
      case 3:
        trackType = TrackType.LEAD2;
      break;
      default:
        Timber.a.a("No track for " + request.getTrackVolume().getType());
        trackType = null;
      break;
    }
    if (trackType != null) {
      // The request volume is a percentage, e.g. 75 gives 0.75.
      final float volume = request.getTrackVolume().getVolume() / 100.0f;
      final PlayerSongManagerImpl songManager = (PlayerSongManagerImpl) ((PlayerManagerImpl) ((PlayerBridge) remote).playerManager).songPlayer;
      songManager.setTrackVolume(trackType, volume);
    }
    // An empty response is always returned, even when no track matched.
    final MessageBuilder responseBuilder = ResponseOuterClass$Response.newBuilder();
    final MessageBuilder emptyBuilder = EmptyOuterClass$Empty.newBuilder();
    // The builder must be copied before it is changed so the built message it shares stays
    // unchanged.
    responseBuilder.copyOnWrite();
    ResponseOuterClass$Response.setEmpty((ResponseOuterClass$Response) responseBuilder.instance, (EmptyOuterClass$Empty) emptyBuilder.build());
    return responseBuilder.build();
  }
}
