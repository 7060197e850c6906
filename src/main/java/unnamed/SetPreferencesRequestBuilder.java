package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SetPreferencesRequest messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class SetPreferencesRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SetPreferencesRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
