/*
 * Draws the playback settings as one column of three rows: two rows with a switch and one
 * clickable row. It holds no state of its own, so the caller passes each switch value in, receives
 * each change through a callback, and must pass the new value back for the switch to move.
 */
package com.syvitro.kfandroid.settings.playback

import androidx.compose.foundation.layout.Arrangement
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
import theme.Dimens

/**
 * Every callback defaults to a no-op, so a caller that leaves one out gets a control that reports
 * nothing and stays at its passed value.
 */
@Composable
fun PlaybackSettingsComposable(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
    askSongOptions: Boolean,
    onAskSongOptionsChange: (Boolean) -> Unit = {},
    onDefaultWaitingMusicClick: () -> Unit = {},
) {
    SettingsColumn {
        SettingsRow(
            title = stringResource(R.string.kfm_karaoke_starts_in_pause),
            description = stringResource(R.string.kfm_starts_in_pause_desc),
            trailing = {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = Modifier.size(Dimens.switchSize))
                }
            },
            enabled = false,
            iconSize = Dimens.iconSize
        )
        SettingsRow(
            title = stringResource(R.string.settings_ask_song_options_title),
            description = stringResource(R.string.settings_ask_song_options_desc),
            trailing = {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // This switch is bound to askSongOptions and its own callback, so it changes
                    // independently of the first switch.
                    Switch(checked = askSongOptions, onCheckedChange = onAskSongOptionsChange, modifier = Modifier.size(Dimens.switchSize))
                }
            },
            enabled = false,
            iconSize = Dimens.iconSize
        )
        // Unlike the two rows above, this row passes enabled = true and an onClick, and has no
        // description or trailing switch.
        SettingsRow(
            title = stringResource(R.string.default_waiting_music),
            enabled = true,
            onClick = onDefaultWaitingMusicClick,
            iconSize = Dimens.iconSize
        )
    }
}
