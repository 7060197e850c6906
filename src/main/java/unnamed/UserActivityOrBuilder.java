package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by UserActivity messages and their builders; declares nothing of its own.
 */
public interface UserActivityOrBuilder extends MessageLiteOrBuilder {
}
