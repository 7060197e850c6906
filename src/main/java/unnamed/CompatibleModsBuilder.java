package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.syvitro.kcs.player.models.Song$SongModBattle;
import remote.models.ConfigurationOuterClass$CompatibleMods;

/**
 * Builder for CompatibleMods messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class CompatibleModsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CompatibleModsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public CompatibleModsBuilder addBattle(Song$SongModBattle.Subtype value) {
        copyOnWrite();
        ConfigurationOuterClass$CompatibleMods.addBattleTo((ConfigurationOuterClass$CompatibleMods) instance, value);
        return this;
    }
}
