package unnamed

import com.syvitro.kfandroid.data.model.remote.ContentPermission

/**
 * A click on a remote content permission's switch: the [permission] and whether it is [enabled] now.
 */
data class ToggleContentPermission(val permission: ContentPermission, val enabled: Boolean)
