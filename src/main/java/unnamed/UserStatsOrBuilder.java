package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by UserStats messages and their builders; declares nothing of its own.
 */
public interface UserStatsOrBuilder extends MessageLiteOrBuilder {
}
