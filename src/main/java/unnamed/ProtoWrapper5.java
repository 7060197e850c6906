package unnamed;

/**
 * Adds no behaviour; it only joins the builder base with the message interface.
 */
public final class ProtoWrapper5 extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public ProtoWrapper5(com.google.protobuf.e2 message) {
        super(message);
    }
}
