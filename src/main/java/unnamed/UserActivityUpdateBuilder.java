/*
 * Builds UserActivityUpdate protobuf lite messages. addAllUsers appends users to the message under
 * construction and returns the builder, so calls can be chained.
 */
package unnamed;

public final class UserActivityUpdateBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public UserActivityUpdateBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }

    // Builder of the activity UserActivityUpdate.
    public UserActivityUpdateBuilder addAllUsers(java.util.List<com.syvitro.kcs.activity.models.UserActivityOuterClass$UserActivity> values) {
        // Gives the builder its own copy of the message before the change.
        copyOnWrite();
        com.syvitro.kcs.activity.EventOuterClass$UserActivityUpdate.appendAllUsers(
                (com.syvitro.kcs.activity.EventOuterClass$UserActivityUpdate) instance, new java.util.ArrayList<>(values));
        return this;
    }
}
