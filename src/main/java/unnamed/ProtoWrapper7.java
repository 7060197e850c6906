package unnamed;

public final class ProtoWrapper7 extends com.google.protobuf.GeneratedMessageLite.Builder {
    /**
     * Hands the message straight to the GeneratedMessageLite.Builder constructor.
     */
    public ProtoWrapper7(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
