package business;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Response's NEW_BUILDER creates ResponseBuilder, never this class.
 */
public final class ResponseAltBuilder extends EventProtoBuilder implements ProtoMessageOrBuilder {
  public ResponseAltBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
