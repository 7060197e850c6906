package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by Team messages and their builders; declares nothing of its own.
 */
public interface TeamOrBuilder extends MessageLiteOrBuilder {
}
