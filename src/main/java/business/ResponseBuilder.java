package business;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Response's NEW_BUILDER passes DEFAULT_INSTANCE here, and newBuilder() casts its result to this
 * class.
 */
public final class ResponseBuilder extends EventProtoBuilder implements ProtoMessageOrBuilder {
  public ResponseBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
