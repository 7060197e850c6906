/*
 * Protobuf parser bound to one message prototype. It reads a ByteString through a coded input
 * stream, parses a possibly partial message, and throws InvalidProtocolBufferException carrying
 * the uninitialized-message text when required fields are missing.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtoParser implements Parser {

  public final GeneratedMessageLite parser;

  static {
    ExtensionRegistryLite.b();
  }

  public ProtoParser(GeneratedMessageLite parser) {
    this.parser = parser;
  }

  public final GeneratedMessageLite parseFrom(ByteString input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    CodedInputStream codedInput = input.j();
    GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(parser, codedInput, extensionRegistry);
    codedInput.a(0);
    // A null result is returned without the check; only a non-null message is tested for
    // initialization.
    if (message != null && !message.isInitialized()) {
      Throwable uninitialized = message.newUninitializedMessageException();
      throw new InvalidProtocolBufferException(uninitialized.getMessage());
    }
    return message;
  }
}
