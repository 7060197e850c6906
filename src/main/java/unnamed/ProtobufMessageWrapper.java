package unnamed;

/**
 * Builds on the given builder and adds no state.
 */
public final class ProtobufMessageWrapper extends com.google.protobuf.GeneratedMessageLite.Builder<com.syvitro.kcs.activity.models.UserActivityOuterClass$UserActivity, ProtobufMessageWrapper> implements com.google.protobuf.MessageLiteOrBuilder {

  public ProtobufMessageWrapper(com.syvitro.kcs.activity.models.UserActivityOuterClass$UserActivity builder) {
    super(builder);
  }
}
