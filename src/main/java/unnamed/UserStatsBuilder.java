package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for UserStats messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class UserStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserStatsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
