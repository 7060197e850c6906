package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Queue messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class QueueBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QueueBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public QueueBuilder addAllItems(Iterable<? extends com.syvitro.kcs.player.models.QueueOuterClass$QueueItem> values) {
        copyOnWrite();
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object value : values) {
            list.add(value);
        }
        com.syvitro.kcs.player.models.QueueOuterClass$Queue.appendAllItems((com.syvitro.kcs.player.models.QueueOuterClass$Queue) instance, list);
        return this;
    }
}
