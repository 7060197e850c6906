package unnamed;

/**
 * Adds nothing to EventProtoBuilder and passes parent straight through.
 */
public final class ProtoMessageFull extends EventProtoBuilder implements ProtoMessageFullOrBuilder {
  public ProtoMessageFull(com.google.protobuf.e2 parent) {
    super(parent);
  }

}
