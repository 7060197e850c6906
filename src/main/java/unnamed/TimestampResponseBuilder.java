package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.socket.ResponseOuterClass$TimestampResponse;
import com.google.protobuf.Timestamp;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for TimestampResponse messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class TimestampResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimestampResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public TimestampResponseBuilder setTimestamp(Timestamp value) {
        copyOnWrite();
        ResponseOuterClass$TimestampResponse.setTimestampFor((ResponseOuterClass$TimestampResponse) instance, value);
        return this;
    }
}
