/*
 * Renders the remote-permissions settings screen as a caption and a divider followed by one row
 * per PermissionState, in list order. PermissionsComposable decides each row's indentation and
 * binds the row's permission into its switch callback, so onToggle receives the permission along
 * with the switch's requested value. PermissionRow holds no state: its switch shows only the
 * granted value passed in, so a toggle stays invisible until the caller supplies an updated list.
 */
package com.syvitro.kfandroid.settings.remote.permissions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.remote.Permission
import com.syvitro.kfandroid.settings.ui.SettingsColumn
import com.syvitro.kfandroid.views.compose.DefaultDivider
import dimens.Dimens
import model.PermissionState

@Composable
fun PermissionsComposable(
    permissions: List<PermissionState>,
    onToggle: (Permission, Boolean) -> Unit = { _, _ -> },
) {
    SettingsColumn {
        Text(
            text = stringResource(R.string.remote_perms_desc),
            modifier = Modifier
                .padding(top = Dimens.mediumSpacing, bottom = Dimens.mediumSpacing)
                .matchParentSize(),
            style = MaterialTheme.typography.caption
        )
        DefaultDivider()
        for (item in permissions) {
            // The trailing lambda captures item, so each row reports its own permission; flipping
            // the viewQueue switch off calls onToggle(viewQueue, false).
            PermissionRow(
                permission = item.permission,
                // queue permissions are shown as sub-entries
                indented = listOf(Permission.addToQueue, Permission.viewQueue).contains(item.permission),
                granted = item.granted
            ) { onToggle(item.permission, it) }
        }
    }
}

@Composable
fun PermissionRow(
    permission: Permission,
    indented: Boolean = false,
    granted: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // This when is used as a value and has no else branch, so each Permission value needs a label
    // branch here.
    val permissionLabelResId = when (permission) {
        Permission.manageKaraoke -> R.string.remote_perm_manage_volumes
        Permission.managePlayer -> R.string.remote_perm_manage_playback
        Permission.manageQueue -> R.string.remote_perm_manage_queue
        Permission.viewQueue -> R.string.remote_perm_view_queue
        Permission.addToQueue -> R.string.remote_perm_add_to_queue
        Permission.uploadPicture -> R.string.remote_perm_send_pictures
    }

    Column {
        Row(
            modifier = Modifier
                .padding(top = Dimens.mediumSpacing, bottom = Dimens.mediumSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The arrow icon is decorative, so it has no content description, and it takes the
            // label colour; its end padding keeps it apart from the text.
            if (indented) {
                Box(modifier = Modifier.padding(end = Dimens.smallSpacing)) {
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_sub),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(colorResource(R.color.label))
                    )
                }
            }
            // Weight 1 gives the label all width left beside the optional icon and the fixed-width
            // switch, which keeps the switches lined up.
            Text(
                text = stringResource(permissionLabelResId),
                modifier = Modifier
                    .weight(1f)
            )
            Switch(
                checked = granted,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.width(Dimens.switchWidth)
            )
        }
        // Each row draws its own bottom divider, so with the one under the caption every row sits
        // between dividers.
        DefaultDivider()
    }
}
