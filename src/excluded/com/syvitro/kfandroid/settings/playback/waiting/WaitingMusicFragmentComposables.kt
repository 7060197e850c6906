/*
 * Shows a settings section with a description header above a rounded card that lists waiting-music
 * items, one tappable row per item. The composables keep no state of their own: which row shows
 * the check mark comes only from each item's `selected` flag. A tap hands the tapped item to
 * `onClick`, and the check moves only after the caller supplies a list with updated flags.
 */
package com.syvitro.kfandroid.settings.playback.waiting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.settings.ui.SettingsColumn
import com.syvitro.kfandroid.settings.ui.SettingsRow
import com.syvitro.kfandroid.views.compose.DefaultDivider
import model.WaitingMusicItem
import theme.Dimens

@Composable
fun WaitingMusicComposable(
    list: List<WaitingMusicItem> = emptyList(),
    onClick: (WaitingMusicItem) -> Unit = {}
) {
    SettingsColumn {

        SettingsRow(
            title = stringResource(id = R.string.settings_waiting_music_desc),
            showChevron = false,
            padding = Dimens.padding
        )

        // Clipping comes before the background so the background is painted inside the rounded
        // corners; in the other order the corners would be painted square.
        Column(
            Modifier
                .clip(RoundedCornerShape(Dimens.cornerRadius))
                .background(colorResource(R.color.secondaryGroupedBackground)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty list still draws the card, with no rows or dividers inside it.
            list.forEachIndexed { index, item ->
                WaitingMusicRow(waitingMusicItem = item, onClick = onClick)
                // Dividers only between rows, not after the last one
                if (index < list.size - 1) {
                    DefaultDivider()
                }
            }
        }
    }
}

@Composable
fun WaitingMusicRow(
    waitingMusicItem: WaitingMusicItem,
    onClick: (WaitingMusicItem) -> Unit = {}
) {
    // The click target is the whole padded row, and it passes back the item itself, so the caller
    // can tell which choice was tapped.
    Box(
        modifier = Modifier
            .clickable { onClick(waitingMusicItem) }
    ) {
        Row(
            modifier = Modifier.padding(Dimens.padding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights of 0.9 and 0.1 with fill = true give the title 90% of the width and the
            // check slot 10%, so long titles wrap instead of pushing the check away.
            Text(text = waitingMusicItem.title, modifier = Modifier.weight(0.9f, true))
            Box(modifier = Modifier.weight(0.1f, true), contentAlignment = Alignment.CenterEnd) {
                // Nothing here limits the check to one row: every item flagged as selected shows
                // one.
                if (waitingMusicItem.selected) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier.size(Dimens.iconSize),
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.karafun_pink))
                    )
                }
            }
        }
    }
}
