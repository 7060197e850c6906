/*
 * Bundles a Permission with its title resource, an optional description and checked and enabled
 * flags.
 */
package unnamed

import com.syvitro.android_shared.shared_ui.data.TextFormatUI
import com.syvitro.kfandroid.data.model.remote.Permission

data class RemotePermissionUI(
    val permission: Permission,
    val title : TextFormatUI.Resource,
    val description : TextFormatUI?,
    val checked : Boolean,
    val enabled: Boolean,
)
