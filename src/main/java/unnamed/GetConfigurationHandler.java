/*
 * Answers the get-configuration remote command with a protobuf response advertising pitch and
 * tempo steps and the supported battle mod subtypes. Builders nest from the inside out:
 * CompatibleMods goes into Configuration, which goes into GetConfigurationResponse, which goes
 * into the Response that execute returns. getCommandType reports the GETCONFIGURATION request case
 * this handler serves.
 */
package unnamed;

import com.syvitro.kcs.player.models.Song$SongModBattle;
import com.syvitro.kcs.remote.RemoteResponseBuilder;
import com.syvitro.kcs.remote.RequestOuterClass$Request;
import com.syvitro.kcs.remote.ResponseOuterClass$GetConfigurationResponse;
import com.syvitro.kcs.remote.ResponseOuterClass$Response;
import com.syvitro.kfandroid.data.model.song.SongModSubType;

import java.util.EnumSet;

import kotlin.coroutines.Continuation;

import remote.models.ConfigurationOuterClass$CompatibleMods;
import remote.models.ConfigurationOuterClass$Configuration;

public final class GetConfigurationHandler implements KcsRemoteCommand {
    /**
     * Fixed in the constructor to GETCONFIGURATION; the constructor's playerState argument is not
     * stored.
     */
    public final RequestOuterClass$Request.TypeCase requestType;

    @Override
    public Object execute(Object request, long requestId, Continuation continuation) {
        RemoteResponseBuilder proto = ResponseOuterClass$Response.newBuilder();
        GetConfigurationResponseBuilder getConfig = ResponseOuterClass$GetConfigurationResponse.newBuilder();
        ConfigurationBuilder config = ConfigurationOuterClass$Configuration.newBuilder();
        // Each setter on the builder copies on write, so that a shared
        // or already built message is never mutated in place.
        // Pitch and tempo are advertised with a step of 1 each.
        config.setPitchStep(1);
        config.setTempoStep(1);
        CompatibleModsBuilder mods = ConfigurationOuterClass$CompatibleMods.newBuilder();
        // EnumSet iterates in enum declaration order, and only FREE_FOR_ALL and VERSUS are
        // present, so both get added and the UNKNOWN and DEFAULT branches go unused for this set.
        Iterable subTypes = EnumSet.of(SongModSubType.FREE_FOR_ALL, SongModSubType.VERSUS);
        for (Object element : subTypes) {
            SongModSubType type = (SongModSubType) element;
            // Only subtypes with a protocol counterpart are advertised.
            Song$SongModBattle.Subtype battle;
            switch (type) {
                case FREE_FOR_ALL:
                    battle = Song$SongModBattle.Subtype.FREE_FOR_ALL;
                    break;
                case VERSUS:
                    battle = Song$SongModBattle.Subtype.VERSUS;
                    break;
                case UNKNOWN:
                    battle = Song$SongModBattle.Subtype.UNKNOWN;
                    break;
                case DEFAULT:
                    battle = null;
                    break;
                default:
                    return null;
            }
            // DEFAULT maps to null and is skipped here, so it contributes no battle entry.
            if (battle != null) {
                mods.addBattle(battle);
            }
        }
        // Innermost messages are built first, and each built message is set on its parent before
        // that parent is built.
        ConfigurationOuterClass$CompatibleMods subType = (ConfigurationOuterClass$CompatibleMods) mods.build();
        config.setCompatibleMods(subType);
        getConfig.setConfiguration((ConfigurationOuterClass$Configuration) config.build());
        proto.setGetConfiguration((ResponseOuterClass$GetConfigurationResponse) getConfig.build());
        return proto.build();
    }

    @Override
    public Enum getCommandType() {
        return this.requestType;
    }

    public GetConfigurationHandler(RemoteStateData playerState) {
        this.requestType = RequestOuterClass$Request.TypeCase.GETCONFIGURATION;
    }
}
