package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for CompatibleMods messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class CompatibleModsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public CompatibleModsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
