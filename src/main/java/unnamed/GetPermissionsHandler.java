/*
 * Answers a GETPERMISSIONS remote request with a protobuf Response that describes what the shared
 * RemoteStateData grants. Each flag is a membership test on state.permissions or
 * state.contentPermissions, read fresh on every call. The flags fill nested builders: ShownTypes
 * goes inside Permissions, which goes inside GetPermissionsResponse, which goes inside Response.
 * They are built from the innermost outward, and the outer Response is returned directly as the
 * result.
 */
package unnamed;

import com.syvitro.kcs.remote.RemoteResponseBuilder;
import com.syvitro.kcs.remote.RequestOuterClass$Request;
import com.syvitro.kcs.remote.ResponseOuterClass$GetPermissionsResponse;
import com.syvitro.kcs.remote.ResponseOuterClass$Response;
import com.syvitro.kcs.remote.models.PermissionsOuterClass$Permissions;
import com.syvitro.kcs.remote.models.PermissionsOuterClass$ShownTypes;
import com.syvitro.kfandroid.data.model.remote.ContentPermission;
import com.syvitro.kfandroid.data.model.remote.Permission;

import kotlin.coroutines.Continuation;

public final class GetPermissionsHandler implements KcsRemoteCommand {
    @Override
    public final Enum getCommandType() {
        // Always GETPERMISSIONS, fixed in the constructor.
        return this.commandType;
    }

    @Override
    public final Object execute(Object command, long j, Continuation cont) {
        RequestOuterClass$Request request = (RequestOuterClass$Request) command;
        RemoteResponseBuilder responseProtoBuilder = ResponseOuterClass$Response.newBuilder();
        PermissionsResponseBuilder getPermissionsResponseProtoBuilder =
                ResponseOuterClass$GetPermissionsResponse.newBuilder();
        PermissionsBuilder permissionsProtoBuilder =
                PermissionsOuterClass$Permissions.newBuilder();

        // A permission missing from the set yields false, and the proto field is still set
        // explicitly.
        boolean manageQueuePermission =
                this.state
                        .permissions
                        .contains(Permission.manageQueue);

        permissionsProtoBuilder.setManageQueue(manageQueuePermission);

        boolean viewQueuePermission =
                this.state
                        .permissions
                        .contains(Permission.viewQueue);

        permissionsProtoBuilder.setViewQueue(viewQueuePermission);

        boolean addToQueuePermission =
                this.state
                        .permissions
                        .contains(Permission.addToQueue);

        permissionsProtoBuilder.setAddToQueue(addToQueuePermission);

        boolean managePlayerPermission =
                this.state
                        .permissions
                        .contains(Permission.managePlayer);

        // Proto field names differ from the enum here and below: managePlayer fills manage
        // playback, manageKaraoke fills manage volumes, and uploadPicture fills send photos. Only
        // these lines keep that pairing.
        permissionsProtoBuilder.setManagePlayback(managePlayerPermission);

        boolean manageKaraokePermission =
                this.state
                        .permissions
                        .contains(Permission.manageKaraoke);

        permissionsProtoBuilder.setManageVolumes(manageKaraokePermission);

        boolean uploadPicturePermission =
                this.state
                        .permissions
                        .contains(Permission.uploadPicture);

        permissionsProtoBuilder.setSendPhotos(uploadPicturePermission);

        ShownTypesBuilder shownTypesProtoBuilder =
                PermissionsOuterClass$ShownTypes.newBuilder();

        // Shown content types come from a separate set, contentPermissions, not from permissions.
        boolean karaokePermission = this.state
                .contentPermissions.contains(ContentPermission.KARAOKE);

        shownTypesProtoBuilder.setKaraoke(karaokePermission);

        boolean battlePermission =
                this.state
                        .contentPermissions.contains(ContentPermission.BATTLE);

        shownTypesProtoBuilder.setBattle(battlePermission);

        // Each inner builder is built and attached only after all its fields are set; a field set
        // after build would not reach the response.
        permissionsProtoBuilder.setShownTypes((PermissionsOuterClass$ShownTypes) shownTypesProtoBuilder.build());

        getPermissionsResponseProtoBuilder.setPermissions((PermissionsOuterClass$Permissions) permissionsProtoBuilder.build());

        responseProtoBuilder.setGetPermissions((ResponseOuterClass$GetPermissionsResponse) getPermissionsResponseProtoBuilder.build());

        Object responseProto = responseProtoBuilder.build();

        return responseProto;
    }

    /**
     * The state object is stored here, not read; its sets are consulted on each execute call.
     */
    public GetPermissionsHandler(RemoteStateData state) {
        this.state = state;
        this.commandType = RequestOuterClass$Request.TypeCase.GETPERMISSIONS;
    }

    public final RequestOuterClass$Request.TypeCase commandType;
    public final RemoteStateData state;
}
