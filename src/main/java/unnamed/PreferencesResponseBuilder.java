package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PreferencesResponse messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class PreferencesResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PreferencesResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
