package com.syvitro.kfandroid.settings.ui

import androidx.compose.runtime.Composable

/**
 * A plain settings row: a title, an optional chevron and a click action; the row of [SettingsRow]
 * under the names the help screen uses.
 */
@Composable
fun SettingsItem(
    title: String,
    showArrow: Boolean = true,
    clickAction: (() -> Unit)? = null,
) {
    SettingsRow(name = title, showChevron = showArrow, onClick = clickAction)
}
