package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for GroupsResponse messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class GroupsResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GroupsResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
