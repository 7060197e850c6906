package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PermissionsUpdateEvent messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class PermissionsUpdateEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PermissionsUpdateEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
