/*
 * Converts a protobuf User into a RemoteUser, passing id, name and remote id and setting the admin
 * flag only for the ADMIN role.
 */
package unnamed;

import com.syvitro.kcs.remote.models.UserOuterClass$User;

public abstract class UserMapper {

    public static final RemoteUser fromProto(UserOuterClass$User user) {
        String id = user.getId();
        String name = user.getName();
        String remoteId = user.getRemoteId();
        UserOuterClass$User.Role role = user.getRole();
        boolean admin = role == UserOuterClass$User.Role.ADMIN;
        return new RemoteUser(id, name, admin, remoteId);
    }
}
