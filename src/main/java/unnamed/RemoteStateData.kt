package unnamed

import com.syvitro.kfandroid.data.model.remote.ContentPermission
import com.syvitro.kfandroid.data.model.remote.Permission
import com.syvitro.kfandroid.data.model.remote.Preference
import java.util.EnumSet

/** Permissions, content permissions and preferences granted to the remotes, and who is told of changes. */
class RemoteStateData {
    @JvmField var permissions: EnumSet<Permission> = EnumSet.noneOf(Permission::class.java)
    @JvmField var preferences: EnumSet<Preference> = EnumSet.noneOf(Preference::class.java)
    @JvmField var contentPermissions: EnumSet<ContentPermission> = EnumSet.noneOf(ContentPermission::class.java)
    @JvmField var handler: KcsConnectionHandler? = null

    companion object {
        @JvmStatic
        fun toEnumSet(set: Set<ContentPermission>): EnumSet<ContentPermission> =
            if (set.isEmpty()) EnumSet.noneOf(ContentPermission::class.java) else EnumSet.copyOf(set)
    }
}

/** A change of the preferences sent to the remotes: the whole current set. */
class PreferencesUpdate(@JvmField val id: Int, @JvmField val preferences: Set<Preference>)
