package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PreferencesUpdateEvent messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class PreferencesUpdateEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PreferencesUpdateEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
