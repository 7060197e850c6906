package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ShownTypes messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class ShownTypesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ShownTypesBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
