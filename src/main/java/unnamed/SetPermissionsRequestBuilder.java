package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SetPermissionsRequest messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class SetPermissionsRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SetPermissionsRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
