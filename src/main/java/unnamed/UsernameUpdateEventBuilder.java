package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Thin wrapper that hands the given protobuf default instance to com.google.protobuf.GeneratedMessageLite.Builder.
 */
public final class UsernameUpdateEventBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public UsernameUpdateEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
