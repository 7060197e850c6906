package unnamed;

/**
 * Only passes the delegate to the base builder.
 */
public final class ProtoBuilderOne extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public ProtoBuilderOne(com.google.protobuf.e2 delegate) {
        super(delegate);
    }
}
