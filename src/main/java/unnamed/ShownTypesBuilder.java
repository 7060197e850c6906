package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.syvitro.kcs.remote.models.PermissionsOuterClass$ShownTypes;

/**
 * Builder for ShownTypes messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class ShownTypesBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ShownTypesBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public ShownTypesBuilder setKaraoke(boolean value) {
        copyOnWrite();
        PermissionsOuterClass$ShownTypes.applyKaraoke((PermissionsOuterClass$ShownTypes) instance, value);
        return this;
    }

    public ShownTypesBuilder setBattle(boolean value) {
        copyOnWrite();
        PermissionsOuterClass$ShownTypes.applyBattle((PermissionsOuterClass$ShownTypes) instance, value);
        return this;
    }
}
