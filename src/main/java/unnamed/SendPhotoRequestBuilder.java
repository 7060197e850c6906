package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SendPhotoRequest messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class SendPhotoRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SendPhotoRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
