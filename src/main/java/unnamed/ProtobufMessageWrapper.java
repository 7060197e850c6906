package unnamed;

/**
 * Builds on the given builder and adds no state.
 */
public final class ProtobufMessageWrapper extends GeneratedMessageBuilder implements MessageAccessor {

  public ProtobufMessageWrapper(com.google.protobuf.e2 builder) {
    super(builder);
  }
}
