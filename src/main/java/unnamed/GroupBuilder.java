package unnamed;

/**
 * This adds no behaviour beyond com.google.protobuf.GeneratedMessageLite.Builder.
 */
public final class GroupBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {

    public GroupBuilder(com.google.protobuf.GeneratedMessageLite proto) {
        super(proto);
    }

}
