package unnamed;

public final class ProtoWrapper6 extends com.google.protobuf.GeneratedMessageLite.Builder<com.syvitro.kcs.activity.models.TeamOuterClass$Team, ProtoWrapper6> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Adds no behaviour; it only exposes the builder as an com.google.protobuf.MessageLiteOrBuilder.
     */
    public ProtoWrapper6(com.syvitro.kcs.activity.models.TeamOuterClass$Team b) {
        super(b);
    }

    public ProtoWrapper6 setId(String value) {
        copyOnWrite();
        com.syvitro.kcs.activity.models.TeamOuterClass$Team.setIdFor((com.syvitro.kcs.activity.models.TeamOuterClass$Team) instance, value);
        return this;
    }

    public ProtoWrapper6 setName(String value) {
        copyOnWrite();
        com.syvitro.kcs.activity.models.TeamOuterClass$Team.setNameFor((com.syvitro.kcs.activity.models.TeamOuterClass$Team) instance, value);
        return this;
    }

    public ProtoWrapper6 setColor(com.syvitro.kcs.models.ColorOuterClass$Color value) {
        copyOnWrite();
        com.syvitro.kcs.activity.models.TeamOuterClass$Team.setColorFor((com.syvitro.kcs.activity.models.TeamOuterClass$Team) instance, value);
        return this;
    }
}
