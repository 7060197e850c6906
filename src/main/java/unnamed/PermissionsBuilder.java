package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Permissions messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class PermissionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PermissionsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
