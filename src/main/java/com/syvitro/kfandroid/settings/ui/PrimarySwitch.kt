/*
 * Wraps the Material3 Switch and passes every argument straight through, except for the colors. It
 * copies all sixteen slots from SwitchDefaults.colors() and changes only the disabled unchecked
 * thumb and border. The colors are read from the current theme on each composition, so they follow
 * theme changes.
 */
package com.syvitro.kfandroid.settings.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material3 [Switch] using the default switch colors, except that the disabled unchecked thumb
 * and border colors take the theme color whenever that color is specified.
 */
@Composable
fun PrimarySwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    thumbContent: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
) {
    // SwitchDefaults.colors() reads the active MaterialTheme, so the copied slots match whatever
    // scheme wraps this composable.
    val switchColors = SwitchDefaults.colors()
    val checkedThumbColor = switchColors.checkedThumbColor
    val checkedTrackColor = switchColors.checkedTrackColor
    val checkedBorderColor = switchColors.checkedBorderColor
    val checkedIconColor = switchColors.checkedIconColor
    val uncheckedThumbColor = switchColors.uncheckedThumbColor
    val uncheckedTrackColor = switchColors.uncheckedTrackColor
    val uncheckedBorderColor = switchColors.uncheckedBorderColor
    val uncheckedIconColor = switchColors.uncheckedIconColor
    val disabledCheckedThumbColor = switchColors.disabledCheckedThumbColor
    val disabledCheckedTrackColor = switchColors.disabledCheckedTrackColor
    val disabledCheckedBorderColor = switchColors.disabledCheckedBorderColor
    val disabledCheckedIconColor = switchColors.disabledCheckedIconColor
    // outlineVariant is the only scheme color consulted for the override, and it drives both the
    // thumb and the border.
    val themeColor = MaterialTheme.colorScheme.outlineVariant
    // For example, a scheme whose outlineVariant is a concrete grey gives the disabled unchecked
    // thumb and border that same grey, while a scheme that leaves it Unspecified keeps both
    // library defaults.
    val localColor = if (themeColor == Color.Unspecified) switchColors.disabledUncheckedThumbColor else themeColor
    val localBorder = if (themeColor == Color.Unspecified) switchColors.disabledUncheckedBorderColor else themeColor
    // The disabled unchecked track and icon always keep their defaults. The overridden slots only
    // show when enabled is false and checked is false.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors =
        SwitchColors(
            checkedThumbColor = checkedThumbColor,
            checkedTrackColor = checkedTrackColor,
            checkedBorderColor = checkedBorderColor,
            checkedIconColor = checkedIconColor,
            uncheckedThumbColor = uncheckedThumbColor,
            uncheckedTrackColor = uncheckedTrackColor,
            uncheckedBorderColor = uncheckedBorderColor,
            uncheckedIconColor = uncheckedIconColor,
            disabledCheckedThumbColor = disabledCheckedThumbColor,
            disabledCheckedTrackColor = disabledCheckedTrackColor,
            disabledCheckedBorderColor = disabledCheckedBorderColor,
            disabledCheckedIconColor = disabledCheckedIconColor,
            disabledUncheckedThumbColor = localColor,
            disabledUncheckedTrackColor = switchColors.disabledUncheckedTrackColor,
            disabledUncheckedBorderColor = localBorder,
            disabledUncheckedIconColor = switchColors.disabledUncheckedIconColor,
        ),
        modifier = modifier,
        thumbContent = thumbContent,
        enabled = enabled,
        interactionSource = interactionSource,
    )
}
