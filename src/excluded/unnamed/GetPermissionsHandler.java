package unnamed;

import com.syvitro.kcs.remote.RequestOuterClass$Request;
import com.syvitro.kcs.remote.ResponseOuterClass$GetPermissionsResponse;
import com.syvitro.kcs.remote.ResponseOuterClass$Response;
import com.syvitro.kcs.remote.models.PermissionsOuterClass$Permissions;
import com.syvitro.kcs.remote.models.PermissionsOuterClass$ShownTypes;
import com.syvitro.kfandroid.data.model.remote.ContentPermission;
import com.syvitro.kfandroid.data.model.remote.Permission;

public final class GetPermissionsHandler implements KcsRemoteCommand {
    @Override
    public final Enum getCommandType() {
        return this.commandType;
    }

    @Override
    public final Object execute(Object command, long j, CoroutineContinuation cont) {
        RequestOuterClass$Request request = (RequestOuterClass$Request) command;
        ProtoBuilder responseProtoBuilder = ResponseOuterClass$Response.newBuilder();
        ProtoBuilder getPermissionsResponseProtoBuilder =
                ResponseOuterClass$GetPermissionsResponse.newBuilder();
        ProtoBuilder permissionsProtoBuilder =
                PermissionsOuterClass$Permissions.newBuilder();

        boolean manageQueuePermission =
                ((PlayerHandler) this.state)
                        .permissions
                        .contains(Permission.manageQueue);

        // ensureMutable runs before every write so the message under construction can be changed
        // in place.
        permissionsProtoBuilder.ensureMutable();

        PermissionsOuterClass$Permissions.setManageQueue2(
                (PermissionsOuterClass$Permissions) permissionsProtoBuilder.message,
                manageQueuePermission);

        boolean viewQueuePermission =
                ((PlayerHandler) this.state)
                        .permissions
                        .contains(Permission.viewQueue);

        permissionsProtoBuilder.ensureMutable();

        PermissionsOuterClass$Permissions.setViewQueue2(
                (PermissionsOuterClass$Permissions) permissionsProtoBuilder.message,
                viewQueuePermission);

        boolean addToQueuePermission =
                ((PlayerHandler) this.state)
                        .permissions
                        .contains(Permission.addToQueue);

        permissionsProtoBuilder.ensureMutable();

        PermissionsOuterClass$Permissions.setAddToQueue2(
                (PermissionsOuterClass$Permissions) permissionsProtoBuilder.message,
                addToQueuePermission);

        boolean managePlayerPermission =
                ((PlayerHandler) this.state)
                        .permissions
                        .contains(Permission.managePlayer);

        permissionsProtoBuilder.ensureMutable();

        // managePlayer is written to the managePlayback field.
        PermissionsOuterClass$Permissions.setManagePlayback2(
                (PermissionsOuterClass$Permissions) permissionsProtoBuilder.message,
                managePlayerPermission);

        boolean manageKaraokePermission =
                ((PlayerHandler) this.state)
                        .permissions
                        .contains(Permission.manageKaraoke);

        permissionsProtoBuilder.ensureMutable();

        // manageKaraoke is written to the manageVolumes field.
        PermissionsOuterClass$Permissions.setManageVolumes2(
                (PermissionsOuterClass$Permissions) permissionsProtoBuilder.message,
                manageKaraokePermission);

        boolean uploadPicturePermission =
                ((PlayerHandler) this.state)
                        .permissions
                        .contains(Permission.uploadPicture);

        permissionsProtoBuilder.ensureMutable();

        // uploadPicture is written to the sendPhotos field.
        PermissionsOuterClass$Permissions.setSendPhotos2(
                (PermissionsOuterClass$Permissions) permissionsProtoBuilder.message,
                uploadPicturePermission);

        // Shown types come from contentPermissions, a separate set from the action permissions
        // above.
        ProtoBuilder shownTypesProtoBuilder =
                PermissionsOuterClass$ShownTypes.newBuilder();

        boolean karaokePermission = ((PlayerHandler) this.state)
                .contentPermissions.contains(ContentPermission.KARAOKE);

        shownTypesProtoBuilder.ensureMutable();

        PermissionsOuterClass$ShownTypes.setKaraoke2(
                (PermissionsOuterClass$ShownTypes) shownTypesProtoBuilder.message,
                karaokePermission);

        boolean battlePermission =
                ((PlayerHandler) this.state)
                        .contentPermissions.contains(ContentPermission.BATTLE);

        shownTypesProtoBuilder.ensureMutable();

        PermissionsOuterClass$ShownTypes.setBattle2(
                (PermissionsOuterClass$ShownTypes) shownTypesProtoBuilder.message,
                battlePermission);

        // The shown types are built and attached only once both flags are set, since build() fixes
        // the message.
        permissionsProtoBuilder.ensureMutable();

        PermissionsOuterClass$Permissions.setShownTypes2(
                (PermissionsOuterClass$Permissions) permissionsProtoBuilder.message,
                (PermissionsOuterClass$ShownTypes) shownTypesProtoBuilder.build()
        );

        // Assembly runs inner to outer: permissions, then the GetPermissions response, then the
        // envelope.
        getPermissionsResponseProtoBuilder.ensureMutable();

        ResponseOuterClass$GetPermissionsResponse.setPermissions2(
                (ResponseOuterClass$GetPermissionsResponse) getPermissionsResponseProtoBuilder.message,
                (PermissionsOuterClass$Permissions) permissionsProtoBuilder.build());

        responseProtoBuilder.ensureMutable();

        ResponseOuterClass$Response.setGetPermissions2(
                (ResponseOuterClass$Response) responseProtoBuilder.message,
                (ResponseOuterClass$GetPermissionsResponse) getPermissionsResponseProtoBuilder.build()
        );

        // The result is returned directly; the continuation is never used.
        Object responseProto = responseProtoBuilder.build();

        return responseProto;
    }

    public GetPermissionsHandler(PlayerState state) {
        this.state = state;
        // Fixed so the dispatcher sends this handler only GETPERMISSIONS requests.
        this.commandType = RequestOuterClass$Request.TypeCase.GETPERMISSIONS;
    }

    public final RequestOuterClass$Request.TypeCase commandType;
    public final PlayerState state;
}
