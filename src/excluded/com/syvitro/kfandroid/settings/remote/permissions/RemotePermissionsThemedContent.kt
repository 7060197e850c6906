package com.syvitro.kfandroid.settings.remote.permissions

import androidx.compose.runtime.Composable
import com.syvitro.kfandroid.utils.compose.MdcTheme

/** Wraps the remote permissions content in the app theme. */
internal val RemotePermissionsThemedContent: @Composable () -> Unit = {
    MdcTheme(RemotePermissionsContent)
}
