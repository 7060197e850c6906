package unnamed;

import com.syvitro.kcs.player.models.Song$SongModBattle;
import com.syvitro.kcs.remote.RequestOuterClass$Request;
import com.syvitro.kcs.remote.ResponseOuterClass$GetConfigurationResponse;
import com.syvitro.kcs.remote.ResponseOuterClass$Response;
import com.syvitro.kfandroid.data.model.song.SongModSubType;

import java.util.EnumSet;

import remote.models.ConfigurationOuterClass$CompatibleMods;
import remote.models.ConfigurationOuterClass$Configuration;

public final class GetConfigurationHandler implements KcsRemoteCommand {
    public final RequestOuterClass$Request.TypeCase requestType;

    @Override
    public Object build(Object request, long requestId, Continuation continuation) {
        MessageBuilder proto = ResponseOuterClass$Response.newBuilder();
        MessageBuilder getConfig = ResponseOuterClass$GetConfigurationResponse.newBuilder();
        MessageBuilder config = ConfigurationOuterClass$Configuration.newBuilder();
        // Each setter on the builder's instance must be preceded by copyOnWrite so that a shared
        // or already built message is never mutated in place.
        config.copyOnWrite();
        // Pitch and tempo are advertised with a step of 1 each.
        ConfigurationOuterClass$Configuration.setPitchStepOf((ConfigurationOuterClass$Configuration) config.instance, 1);
        config.copyOnWrite();
        ConfigurationOuterClass$Configuration.setTempoStepOf((ConfigurationOuterClass$Configuration) config.instance, 1);
        MessageBuilder mods = ConfigurationOuterClass$CompatibleMods.newBuilder();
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
                    battle = null;
                    break;
                case UNKNOWN:
                    battle = Song$SongModBattle.Subtype.UNKNOWN;
                    break;
                case DEFAULT:
                    battle = null;
                    break;
                // Any subtype added to the enum without a case here reaches the fail path and the
                // build returns null instead of a response.
                default:
                    UnexpectedBranch.fail();
                    return null;
            }
            if (battle != null) {
                mods.copyOnWrite();
                ConfigurationOuterClass$CompatibleMods.addBattleTo((ConfigurationOuterClass$CompatibleMods) mods.instance, battle);
            }
        }
        // The mods message is built only after the loop so that every accepted subtype is
        // included.
        ConfigurationOuterClass$CompatibleMods subType = (ConfigurationOuterClass$CompatibleMods) mods.build();
        config.copyOnWrite();
        ConfigurationOuterClass$Configuration.setCompatibleModsOf((ConfigurationOuterClass$Configuration) config.instance, subType);
        getConfig.copyOnWrite();
        ResponseOuterClass$GetConfigurationResponse.setConfigurationOf((ResponseOuterClass$GetConfigurationResponse) getConfig.instance,
                (ConfigurationOuterClass$Configuration) config.build());
        proto.copyOnWrite();
        ResponseOuterClass$Response.setGetConfigurationOf((ResponseOuterClass$Response) proto.instance,
                (ResponseOuterClass$GetConfigurationResponse) getConfig.build());
        return proto.build();
    }

    @Override
    public Enum getRequestType() {
        return this.requestType;
    }

    /**
     * The player state is not kept; this handler always answers GETCONFIGURATION with the same
     * fixed configuration.
     */
    public GetConfigurationHandler(PlayerState playerState) {
        this.requestType = RequestOuterClass$Request.TypeCase.GETCONFIGURATION;
    }
}
