/*
 * Lays out the help settings as a SettingsColumn holding two arrowed SettingsItem rows, app help
 * and contact, each invoking its own action when clicked.
 */
package com.syvitro.kfandroid.settings.help

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.settings.ui.SettingsColumn
import com.syvitro.kfandroid.settings.ui.SettingsItem

/**
 * Both actions default to empty lambdas, so a caller may omit either one and the matching row then
 * does nothing when tapped.
 */
@Composable
fun HelpSettingsFragmentComposables(appsHelpAction: () -> Unit = {}, contactAction: () -> Unit = {}) {
    SettingsColumn {
        SettingsItem(
            title = stringResource(R.string.apps_help),
            showArrow = true,
            clickAction = appsHelpAction
        )

        SettingsItem(
            title = stringResource(R.string.kfm_contact),
            showArrow = true,
            clickAction = contactAction
        )
    }
}
