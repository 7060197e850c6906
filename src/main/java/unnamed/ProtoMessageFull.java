package unnamed;

/**
 * Adds nothing to GeneratedMessageLite.Builder and passes parent straight through.
 */
public final class ProtoMessageFull extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
  public ProtoMessageFull(com.google.protobuf.GeneratedMessageLite parent) {
    super(parent);
  }

}
