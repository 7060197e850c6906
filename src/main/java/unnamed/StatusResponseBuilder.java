package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for StatusResponse messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class StatusResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StatusResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
