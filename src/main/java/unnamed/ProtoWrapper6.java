package unnamed;

public final class ProtoWrapper6 extends com.google.protobuf.GeneratedMessageLite.Builder<com.syvitro.kcs.activity.models.TeamOuterClass$Team, ProtoWrapper6> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Adds no behaviour; it only exposes the builder as an com.google.protobuf.MessageLiteOrBuilder.
     */
    public ProtoWrapper6(com.syvitro.kcs.activity.models.TeamOuterClass$Team b) {
        super(b);
    }
}
