/*
 * Supplies a protobuf-lite builder seeded with a given default instance; all editing and building
 * comes from GeneratedMessageLite.Builder.
 */
package business;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseAltBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
  public ResponseAltBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
