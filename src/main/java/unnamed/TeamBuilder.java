/*
 * Fluent builder for Team messages: each setter calls copyOnWrite, writes one field of instance
 * through a static Team setter, and returns this so calls can be chained.
 */
package unnamed;

public final class TeamBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<com.syvitro.kcs.activity.models.TeamOuterClass$Team, TeamBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Adds no behaviour; it only exposes the builder as an com.google.protobuf.MessageLiteOrBuilder.
     */
    public TeamBuilder(com.syvitro.kcs.activity.models.TeamOuterClass$Team b) {
        super(b);
    }

    public TeamBuilder setId(String value) {
        // copyOnWrite must run before the write, so an instance shared with an already built
        // message is copied rather than changed.
        copyOnWrite();
        com.syvitro.kcs.activity.models.TeamOuterClass$Team.setIdFor(instance, value);
        return this;
    }

    public TeamBuilder setName(String value) {
        copyOnWrite();
        com.syvitro.kcs.activity.models.TeamOuterClass$Team.setNameFor(instance, value);
        return this;
    }

    public TeamBuilder setColor(com.syvitro.kcs.models.ColorOuterClass$Color value) {
        copyOnWrite();
        com.syvitro.kcs.activity.models.TeamOuterClass$Team.setColorFor(instance, value);
        return this;
    }
}
