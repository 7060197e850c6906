/*
 * Protobuf lite builder for a UserActivity message, with chained setters for remote id, enrollment
 * flag and team id.
 */
package unnamed;

public final class UserActivityBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<com.syvitro.kcs.activity.models.UserActivityOuterClass$UserActivity, UserActivityBuilder> implements com.google.protobuf.MessageLiteOrBuilder {

  public UserActivityBuilder(com.syvitro.kcs.activity.models.UserActivityOuterClass$UserActivity builder) {
    super(builder);
  }

  public UserActivityBuilder setRemoteId(String value) {
    // copyOnWrite runs before each change so the edited instance is not one already shared with a
    // built message; each setter returns this for chaining.
    copyOnWrite();
    com.syvitro.kcs.activity.models.UserActivityOuterClass$UserActivity.setRemoteIdFor(instance, value);
    return this;
  }

  public UserActivityBuilder setEnrolled(boolean value) {
    copyOnWrite();
    com.syvitro.kcs.activity.models.UserActivityOuterClass$UserActivity.setEnrolledFor(instance, value);
    return this;
  }

  public UserActivityBuilder setTeamId(String value) {
    copyOnWrite();
    com.syvitro.kcs.activity.models.UserActivityOuterClass$UserActivity.setTeamIdFor(instance, value);
    return this;
  }
}
