package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Preferences messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class PreferencesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PreferencesBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
