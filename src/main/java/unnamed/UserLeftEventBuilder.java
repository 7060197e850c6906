package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for UserLeftEvent messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class UserLeftEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserLeftEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
