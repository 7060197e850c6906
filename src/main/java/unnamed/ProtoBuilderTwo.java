package unnamed;

/**
 * Only passes the delegate to the base builder.
 */
public final class ProtoBuilderTwo extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public ProtoBuilderTwo(com.google.protobuf.e2 delegate) {
        super(delegate);
    }
}
