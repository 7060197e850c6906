package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Session messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class SessionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SessionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
