package unnamed;

/**
 * A message builder created from an existing protobuf message.
 */
public final class ConfigurationUpdateEventBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ConfigurationUpdateEventBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
