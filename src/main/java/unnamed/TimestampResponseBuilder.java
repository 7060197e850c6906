package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for TimestampResponse messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class TimestampResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimestampResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
