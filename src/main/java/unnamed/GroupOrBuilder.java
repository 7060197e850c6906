package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by Group messages and their builders; declares nothing of its own.
 */
public interface GroupOrBuilder extends MessageLiteOrBuilder {
}
