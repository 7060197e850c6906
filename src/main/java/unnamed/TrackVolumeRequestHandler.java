/*
 * Handles a remote player track-volume request. It maps the request's track type to an app
 * TrackType, sets that track's volume on the song player, and always answers with an empty
 * track-volume response. Unknown or missing types are logged and leave the volumes unchanged.
 */
package unnamed;

import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.player.PlayerResponseBuilder;
import com.syvitro.kcs.player.RequestOuterClass$Request;
import com.syvitro.kcs.player.ResponseOuterClass$Response;
import com.syvitro.kcs.player.models.TrackOuterClass$Track;
import com.syvitro.kfandroid.data.model.song.TrackType;
import com.syvitro.kfandroid.player.PlayerManagerImpl;
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl;

import kotlin.coroutines.Continuation;
import timber.log.Timber;

public final class TrackVolumeRequestHandler implements KcsRemoteCommand {
  public final PlayerManagerImpl remote;
  public final RequestOuterClass$Request.TypeCase typeCase;

  public TrackVolumeRequestHandler(PlayerManagerImpl remote) {
    this.remote = remote;
    // getCommandType reports this fixed TRACKVOLUME case.
    this.typeCase = RequestOuterClass$Request.TypeCase.TRACKVOLUME;
  }

  @Override
  public final Enum getCommandType() {
    return this.typeCase;
  }

  @Override
  public final Object execute(Object obj, long j, Continuation continuation) {
    final PlayerManagerImpl remote = this.remote;
    final RequestOuterClass$Request request = (RequestOuterClass$Request)obj;
    final TrackOuterClass$Track.Type type = request.getTrackVolume().getType();
    final int mapped;
    // A null type maps to -1, and the switch map turns other enum ordinals into case numbers,
    // where 1 to 3 select choir, lead 1 and lead 2.
    if (type == null) {
      mapped = -1;
    } else {
      mapped = TrackTypeSwitchMap.$SwitchMap$com$syvitro$kcs$player$models$TrackOuterClass$Track$Type[type.ordinal()];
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
        Timber.Forest.d("No track for " + request.getTrackVolume().getType());
        trackType = null;
      break;
    }
    if (trackType != null) {
      // Volume arrives as a percentage and is scaled to a fraction, so 75 becomes 0.75f.
      final float volume = request.getTrackVolume().getVolume() / 100.0f;
      final PlayerSongManagerImpl songManager = (PlayerSongManagerImpl) remote.getSongPlayer();
      songManager.setVolume(trackType, volume);
    }
    // The reply is built even when no track matched, so the sender always gets a response.
    final PlayerResponseBuilder responseBuilder = ResponseOuterClass$Response.newBuilder();
    responseBuilder.setTrackVolume(EmptyOuterClass$Empty.getDefaultInstance());
    return responseBuilder.build();
  }
}
