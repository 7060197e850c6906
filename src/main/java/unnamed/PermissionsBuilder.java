package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.remote.models.PermissionsOuterClass$Permissions;
import com.syvitro.kcs.remote.models.PermissionsOuterClass$ShownTypes;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Permissions messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class PermissionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PermissionsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public PermissionsBuilder setAddToQueue(boolean value) {
        copyOnWrite();
        PermissionsOuterClass$Permissions.applyAddToQueue((PermissionsOuterClass$Permissions) instance, value);
        return this;
    }

    public PermissionsBuilder setViewQueue(boolean value) {
        copyOnWrite();
        PermissionsOuterClass$Permissions.applyViewQueue((PermissionsOuterClass$Permissions) instance, value);
        return this;
    }

    public PermissionsBuilder setManageQueue(boolean value) {
        copyOnWrite();
        PermissionsOuterClass$Permissions.applyManageQueue((PermissionsOuterClass$Permissions) instance, value);
        return this;
    }

    public PermissionsBuilder setManagePlayback(boolean value) {
        copyOnWrite();
        PermissionsOuterClass$Permissions.applyManagePlayback((PermissionsOuterClass$Permissions) instance, value);
        return this;
    }

    public PermissionsBuilder setManageVolumes(boolean value) {
        copyOnWrite();
        PermissionsOuterClass$Permissions.applyManageVolumes((PermissionsOuterClass$Permissions) instance, value);
        return this;
    }

    public PermissionsBuilder setSendPhotos(boolean value) {
        copyOnWrite();
        PermissionsOuterClass$Permissions.applySendPhotos((PermissionsOuterClass$Permissions) instance, value);
        return this;
    }

    public PermissionsBuilder setShownTypes(PermissionsOuterClass$ShownTypes value) {
        copyOnWrite();
        PermissionsOuterClass$Permissions.applyShownTypes((PermissionsOuterClass$Permissions) instance, value);
        return this;
    }
}
