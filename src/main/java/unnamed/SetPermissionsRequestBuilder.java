package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.remote.models.PermissionsOuterClass$Permissions;
import com.syvitro.kcs.remote.RequestOuterClass$SetPermissionsRequest;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SetPermissionsRequest messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class SetPermissionsRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SetPermissionsRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public PermissionsOuterClass$Permissions getPermissions() {
        return ((RequestOuterClass$SetPermissionsRequest) instance).getPermissions();
    }

    public SetPermissionsRequestBuilder setPermissions(PermissionsOuterClass$Permissions value) {
        copyOnWrite();
        RequestOuterClass$SetPermissionsRequest.applyPermissions((RequestOuterClass$SetPermissionsRequest) instance, value);
        return this;
    }
}
