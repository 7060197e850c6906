package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.syvitro.kcs.remote.models.PreferencesOuterClass$Preferences;

/**
 * Builder for Preferences messages, starting from the given default instance, with the askOptions
 * setter of a generated builder.
 */
public final class PreferencesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PreferencesBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public PreferencesBuilder setAskOptions(boolean value) {
        copyOnWrite();
        PreferencesOuterClass$Preferences.applyAskOptions((PreferencesOuterClass$Preferences) instance, value);
        return this;
    }
}
