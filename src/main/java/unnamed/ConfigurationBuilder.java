package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Configuration messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class ConfigurationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConfigurationBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
