package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by Note messages and their builders; declares nothing of its own.
 */
public interface NoteOrBuilder extends MessageLiteOrBuilder {
}
