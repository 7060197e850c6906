package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for UsernameUpdateRequest messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class UsernameUpdateRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UsernameUpdateRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
