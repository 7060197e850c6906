package unnamed;

/**
 * Builds on the given builder and adds no state.
 */
public final class ProtobufMessageWrapper extends com.google.protobuf.GeneratedMessageLite.Builder<com.syvitro.kcs.activity.models.UserActivityOuterClass$UserActivity, ProtobufMessageWrapper> implements com.google.protobuf.MessageLiteOrBuilder {

  public ProtobufMessageWrapper(com.syvitro.kcs.activity.models.UserActivityOuterClass$UserActivity builder) {
    super(builder);
  }

  public ProtobufMessageWrapper setRemoteId(String value) {
    copyOnWrite();
    com.syvitro.kcs.activity.models.UserActivityOuterClass$UserActivity.setRemoteIdFor(instance, value);
    return this;
  }

  public ProtobufMessageWrapper setEnrolled(boolean value) {
    copyOnWrite();
    com.syvitro.kcs.activity.models.UserActivityOuterClass$UserActivity.setEnrolledFor(instance, value);
    return this;
  }

  public ProtobufMessageWrapper setTeamId(String value) {
    copyOnWrite();
    com.syvitro.kcs.activity.models.UserActivityOuterClass$UserActivity.setTeamIdFor(instance, value);
    return this;
  }
}
