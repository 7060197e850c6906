package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import remote.models.ConfigurationOuterClass$Configuration;
import remote.models.ConfigurationOuterClass$CompatibleMods;

/**
 * Builder for Configuration messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class ConfigurationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConfigurationBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public ConfigurationBuilder setPitchStep(int value) {
        copyOnWrite();
        ConfigurationOuterClass$Configuration.setPitchStepOf((ConfigurationOuterClass$Configuration) instance, value);
        return this;
    }

    public ConfigurationBuilder setTempoStep(int value) {
        copyOnWrite();
        ConfigurationOuterClass$Configuration.setTempoStepOf((ConfigurationOuterClass$Configuration) instance, value);
        return this;
    }

    public ConfigurationBuilder setCompatibleMods(ConfigurationOuterClass$CompatibleMods value) {
        copyOnWrite();
        ConfigurationOuterClass$Configuration.setCompatibleModsOf((ConfigurationOuterClass$Configuration) instance, value);
        return this;
    }
}
