package unnamed;

/**
 * Adds nothing to EventProtoBuilder and passes parent straight through.
 */
public final class ProtoMessageLite extends EventProtoBuilder implements ProtoMessageOrBuilder {
  public ProtoMessageLite(com.google.protobuf.e2 parent) {
    super(parent);
  }

}
