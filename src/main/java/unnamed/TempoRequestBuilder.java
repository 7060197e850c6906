package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for TempoRequest messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class TempoRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TempoRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
