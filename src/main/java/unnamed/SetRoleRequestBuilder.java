package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SetRoleRequest messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class SetRoleRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SetRoleRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
