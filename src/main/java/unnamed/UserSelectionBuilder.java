package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for UserSelection messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class UserSelectionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserSelectionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
