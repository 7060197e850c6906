package sing.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Note messages, starting from the given default instance.
 */
public final class NoteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NoteBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
