package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.syvitro.kcs.remote.ResponseOuterClass$GetPermissionsResponse;
import com.syvitro.kcs.remote.models.PermissionsOuterClass$Permissions;

/**
 * Builder for PermissionsResponse messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class PermissionsResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PermissionsResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public PermissionsResponseBuilder setPermissions(PermissionsOuterClass$Permissions value) {
        copyOnWrite();
        ResponseOuterClass$GetPermissionsResponse.assignPermissions((ResponseOuterClass$GetPermissionsResponse) instance, value);
        return this;
    }
}
