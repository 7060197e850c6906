/*
 * Builder that ResponseOuterClass$Response creates from its default instance in newBuilder and in
 * the NEW_BUILDER case of dynamicMethod.
 */
package business;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ResponseBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
