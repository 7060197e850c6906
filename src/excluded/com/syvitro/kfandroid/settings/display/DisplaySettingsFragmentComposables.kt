/*
 * Draws a display settings list of three rows inside a SettingsColumn: two animation toggles and
 * one clickable logo row. The composable keeps no state of its own, so each Switch shows only the
 * Boolean passed in and reports taps through its callback. The caller must store the new value and
 * recompose for the switch to move.
 */
package com.syvitro.kfandroid.settings.display

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.settings.ui.SettingsColumn
import com.syvitro.kfandroid.settings.ui.SettingsRow
import com.syvitro.kfandroid.views.compose.Chip
import theme.KFIcon

/**
 * With the default empty callbacks, the switches and the logo row do nothing when tapped, and
 * hasPro defaults to true, so the chip is hidden.
 */
@Composable
fun DisplaySettingsComposable(
    advancedAnimations: Boolean,
    onAdvancedAnimationsChange: (Boolean) -> Unit = {},
    noBackgroundAnimation: Boolean,
    onNoBackgroundAnimationChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = {},
    hasPro: Boolean = true,
) {
    SettingsColumn {
        SettingsRow(
            labelText = stringResource(R.string.kfm_advanced_animations),
            descriptionText = stringResource(R.string.kfm_advanced_animations_desc),
            trailing = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The switch is sized to KFIcon.iconSize, the same size used in the second
                    // row, so both toggles line up.
                    Switch(
                        checked = advancedAnimations,
                        onCheckedChange = onAdvancedAnimationsChange,
                        modifier = Modifier
                            .size(KFIcon.iconSize)
                    )
                }
            },
            switchOrCheckBox = false,
            trailingPadding = KFIcon.trailingPadding
        )
        SettingsRow(
            labelText = stringResource(R.string.kfm_no_background_animation),
            descriptionText = stringResource(R.string.kfm_no_background_animation_desc),
            trailing = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Same layout as the first row, but bound to noBackgroundAnimation and its own
                    // change callback.
                    Switch(
                        checked = noBackgroundAnimation,
                        onCheckedChange = onNoBackgroundAnimationChange,
                        modifier = Modifier
                            .size(KFIcon.iconSize)
                    )
                }
            },
            switchOrCheckBox = false,
            trailingPadding = KFIcon.trailingPadding
        )
        // The trailing slot shows the pro Chip only when hasPro is false. When hasPro is true the
        // slot stays empty, but the row still passes taps to onClick.
        SettingsRow(
            labelText = stringResource(R.string.kfm_word_logo),
            onClick = onClick,
            descriptionText = stringResource(R.string.kfm_settings_logo_custom),
            trailing = {
                if (!hasPro) Chip(stringResource(R.string.apps_pro))
            },
            switchOrCheckBox = true
        )
    }
}
