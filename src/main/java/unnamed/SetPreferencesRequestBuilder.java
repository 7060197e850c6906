package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.syvitro.kcs.remote.RequestOuterClass$SetPreferencesRequest;
import com.syvitro.kcs.remote.models.PreferencesOuterClass$Preferences;

/**
 * Builder for SetPreferencesRequest messages, starting from the given default instance, with the
 * preferences accessors of a generated builder.
 */
public final class SetPreferencesRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SetPreferencesRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public PreferencesOuterClass$Preferences getPreferences() {
        return ((RequestOuterClass$SetPreferencesRequest) instance).getPreferences();
    }

    public SetPreferencesRequestBuilder setPreferences(PreferencesOuterClass$Preferences value) {
        copyOnWrite();
        RequestOuterClass$SetPreferencesRequest.applyPreferences((RequestOuterClass$SetPreferencesRequest) instance, value);
        return this;
    }
}
