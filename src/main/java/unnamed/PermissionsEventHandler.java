/*
 * Handles permission-update events for a remote session. It turns each granted flag in the event's
 * permission message into a Permission and each shown content type into a ContentPermission. Both
 * results are stored in the shared RemoteStateData, and its connection handler is notified when
 * one is set. getState reports the fixed PERMISSIONSUPDATE type case this handler serves.
 */
package unnamed;

import com.syvitro.kcs.remote.EventOuterClass$Event;
import com.syvitro.kcs.remote.models.PermissionsOuterClass$Permissions;
import com.syvitro.kfandroid.data.model.remote.ContentPermission;
import com.syvitro.kfandroid.data.model.remote.Permission;

import java.util.AbstractSet;
import java.util.HashSet;
import java.util.LinkedHashSet;

public final class PermissionsEventHandler implements KcsEventHandler {
    public final EventOuterClass$Event.TypeCase typeCase;
    public final RemoteStateData session;

    public PermissionsEventHandler(RemoteStateData playerState) {
        this.session = playerState;
        this.typeCase = EventOuterClass$Event.TypeCase.PERMISSIONSUPDATE;
    }

    @Override // unnamed.KcsEventHandler
    public final Enum getState() {
        return this.typeCase;
    }

    /**
     * obj must be an Event, or the cast fails. The permission set is rebuilt from scratch, so any
     * flag absent from the message is revoked.
     */
    @Override // unnamed.KcsEventHandler
    public final void setState(Object obj) {
        AbstractSet linkedHashSet;
        PermissionsOuterClass$Permissions permissions = ((EventOuterClass$Event) obj).getPermissionsUpdate().getPermissions();
        HashSet hashSet = new HashSet();
        if (permissions.getAddToQueue()) {
            hashSet.add(Permission.addToQueue);
        }
        // The message flags map onto differently named permissions: managePlayback grants
        // managePlayer, manageVolumes grants manageKaraoke and sendPhotos grants uploadPicture.
        if (permissions.getManagePlayback()) {
            hashSet.add(Permission.managePlayer);
        }
        if (permissions.getManageQueue()) {
            hashSet.add(Permission.manageQueue);
        }
        if (permissions.getViewQueue()) {
            hashSet.add(Permission.viewQueue);
        }
        if (permissions.getManageVolumes()) {
            hashSet.add(Permission.manageKaraoke);
        }
        if (permissions.getSendPhotos()) {
            hashSet.add(Permission.uploadPicture);
        }
        // Without shown types, the previous content permissions are kept. With them, the set is
        // rebuilt from the karaoke and battle flags alone; for example, karaoke true and battle
        // false gives {KARAOKE}.
        if (permissions.hasShownTypes()) {
            ContentPermission[] contentPermissionArr = new ContentPermission[2];
            Boolean valueOf = Boolean.valueOf(permissions.getShownTypes().getKaraoke());
            ContentPermission contentPermission = null;
            if (!valueOf.booleanValue()) {
                valueOf = null;
            }
            if (valueOf != null) {
                contentPermission = ContentPermission.KARAOKE;
            }
            contentPermissionArr[0] = contentPermission;
            Boolean valueOf2 = Boolean.valueOf(permissions.getShownTypes().getBattle());
            ContentPermission contentPermission2 = null;
            if (!valueOf2.booleanValue()) {
                valueOf2 = null;
            }
            if (valueOf2 != null) {
                contentPermission2 = ContentPermission.BATTLE;
            }
            contentPermissionArr[1] = contentPermission2;
            // A LinkedHashSet keeps KARAOKE ahead of BATTLE when both are granted.
            linkedHashSet = new LinkedHashSet();
            for (int i = 0; i < 2; i++) {
                ContentPermission contentPermission3 = contentPermissionArr[i];
                if (contentPermission3 != null) {
                    linkedHashSet.add(contentPermission3);
                }
            }
        } else {
            linkedHashSet = this.session.contentPermissions;
        }
        RemoteStateData playerHandler = this.session;
        linkedHashSet.getClass();
        // The session stores the toEnumSet conversion, while the handler at the end receives
        // linkedHashSet itself.
        playerHandler.contentPermissions = RemoteStateData.toEnumSet(linkedHashSet);
        // clear and addAll update the existing set in place, so holders of a reference to it see
        // the new contents.
        playerHandler.permissions.clear();
        playerHandler.permissions.addAll(hashSet);
        KcsConnectionHandler kcsConnectionHandler = playerHandler.handler;
        // The handler is read before each notification, and a null handler means that notification
        // is skipped.
        if (kcsConnectionHandler != null) {
            kcsConnectionHandler.onPermissionsUpdated(playerHandler.permissions);
        }
        KcsConnectionHandler kcsConnectionHandler2 = playerHandler.handler;
        if (kcsConnectionHandler2 != null) {
            kcsConnectionHandler2.onContentPermissionsUpdated(linkedHashSet);
        }
    }
}
