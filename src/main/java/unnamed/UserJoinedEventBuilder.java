/*
 * Protobuf lite builder that adds nothing and only passes its default instance to the superclass.
 */
package unnamed;

public final class UserJoinedEventBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
            implements com.google.protobuf.MessageLiteOrBuilder {
    public UserJoinedEventBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
