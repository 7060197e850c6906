/*
 * Lays out the about screen as one settings column: an info header row, then terms-of-service and
 * privacy rows whose taps are passed to the caller's callbacks.
 */
package com.syvitro.kfandroid.settings.about

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.settings.ui.SettingsColumn
import com.syvitro.kfandroid.settings.ui.SettingsRow
import theme.Dimens

/**
 * Both callbacks default to empty lambdas, so a caller may omit either one, and that row then does
 * nothing when tapped.
 */
@Composable
fun AboutRoot(
    onTermsOfServiceClick: () -> Unit = {},
    onPrivacyClick: () -> Unit = {}
) {
    SettingsColumn {
        // The header row is given no onClick, and its icon has a null content description, so
        // accessibility services treat the icon as decorative and read only the title.
        SettingsRow(
            icon = {
                Icon(
                    imageVector = Icons.Default.Info,
                    contentDescription = null
                )
            },
            title = stringResource(R.string.kfm_about),
            showChevron = false,
            divider = Dimens.dividerInset
        )
        SettingsRow(
            title = stringResource(R.string.apps_terms_of_service),
            divider = Dimens.dividerInset,
            onClick = onTermsOfServiceClick
        )
        SettingsRow(
            title = stringResource(R.string.apps_privacy),
            divider = Dimens.dividerInset,
            onClick = onPrivacyClick
        )
    }
}
