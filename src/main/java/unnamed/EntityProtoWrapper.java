package unnamed;

/**
 * This adds no behaviour beyond com.google.protobuf.GeneratedMessageLite.Builder.
 */
public final class EntityProtoWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {

    public EntityProtoWrapper(com.google.protobuf.GeneratedMessageLite proto) {
        super(proto);
    }

}
