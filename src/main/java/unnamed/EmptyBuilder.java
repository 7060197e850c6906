package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Empty messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class EmptyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
