package unnamed;

/**
 * Builder for a GeneratedMessageLite message that also serves as its read view through the builder interface.
 */
public final class StatsUpdateEventBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public StatsUpdateEventBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
