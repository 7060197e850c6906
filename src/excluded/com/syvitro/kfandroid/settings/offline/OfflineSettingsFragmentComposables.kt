/*
 * Renders the offline-download settings screen in Jetpack Compose: a summary of how many tracks
 * are stored and their total size, then a selectable list of download options.
 * OfflineSettingsComposable holds no state of its own; it takes stats, options, the current
 * selection and a locked flag as parameters and passes clicks back through onItemClick. Each
 * option becomes an OfflineSettingsDownloadRow, which builds its label from the option's track
 * count and flags. Both the summary and the rows turn megabyte values into text through
 * formatSize.
 */
package com.syvitro.kfandroid.settings.offline

import android.content.res.Resources

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.syvitro.kfandroid.settings.ui.SettingsColumn
import com.syvitro.kfandroid.settings.ui.SettingsRow
import com.syvitro.kfandroid.views.compose.Chip
import com.syvitro.kfandroid.views.compose.DefaultDivider

import download.DownloadOption

import storage.OfflineStats

import theme.Dimens

/**
 * Every parameter has a default, so the screen can be composed with zero stats, no options and
 * nothing selected.
 */
@Composable
fun OfflineSettingsComposable(
    stats: OfflineStats = OfflineStats(0L, 0, 0),
    items: List<DownloadOption> = emptyList(),
    selected: DownloadOption? = null,
    locked: Boolean = false,
    onItemClick: (DownloadOption) -> Unit = {},
) {
    SettingsColumn {
        SettingsRow(
            title = stringResource(com.syvitro.kfandroid.R.string.kfm_settings_download_count_title),
            showChevron = false,
            horizontalPadding = Dimens.padding
        )

        // The Resources object is read from the current context because the summary needs
        // getQuantityString for a plural, which the stringResource helper used elsewhere does not
        // provide.
        val configuration = LocalContext.current.resources
        val totalSize = formatSize(stats.sizeMb, configuration)
        // downloadedCount is passed twice: once to pick the plural form and once to fill its
        // placeholder. The formatted total size then goes into the parentheses.
        Text(
            text = String.format(
                "%s (%s)",
                configuration.getQuantityString(
                    com.syvitro.kfandroid.R.plurals.x_kfm_tracks,
                    stats.downloadedCount,
                    stats.downloadedCount
                ),
                totalSize
            ),
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(Dimens.cornerRadius))
                .background(colorResource(com.syvitro.kfandroid.R.color.secondaryGroupedBackground))
                .padding(Dimens.padding),
        )
        Text(
            text = stringResource(com.syvitro.kfandroid.R.string.kfm_settings_download_count_detail),
            fontSize = 12.sp,
            modifier = Modifier
                .fillMaxWidth(),
        )

        SettingsRow(
            title = stringResource(com.syvitro.kfandroid.R.string.kfm_sync_offline_top_desc),
            showChevron = false,
            horizontalPadding = Dimens.padding
        )

        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(Dimens.cornerRadius))
                .background(colorResource(com.syvitro.kfandroid.R.color.secondaryGroupedBackground))
        ) {
            // A row is marked as selected by equality with selected, so a null selected marks no
            // row and the check mark relies on DownloadOption's equals.
            items.forEachIndexed { index, item ->
                OfflineSettingsDownloadRow(
                    item = item,
                    selected = item == selected,
                    stats = stats,
                    locked = locked,
                    onClick = {
                        onItemClick(item)
                    }
                )
                // Dividers go only between rows. With 3 items they follow indexes 0 and 1 but not
                // the last row, and an empty list draws an empty column.
                if (index < items.size - 1) {
                    DefaultDivider()
                }
            }
        }
    }
}

/**
 * Values below 1000 use the MB string; larger ones are integer-divided by 1000 for the GB string.
 * So 999 shows 999 in MB, 2500 shows 2 in GB with the fraction dropped, and negative values fall
 * into the MB branch.
 */
fun formatSize(sizeMb: Long, resources: android.content.res.Resources): String {
    return when {
        sizeMb < 1000 -> {
            resources.getString(com.syvitro.kfandroid.R.string.size_mb, sizeMb)
        }

        else -> {
            resources.getString(
                com.syvitro.kfandroid.R.string.size_gb,
                sizeMb / 1000
            )
        }
    }
}

/**
 * The row splits its width into weighted columns of 0.45, 0.25, 0.2 and 0.1, adding up to 1, so
 * label, size, chip and check line up across rows. The whole Box stays clickable even when locked,
 * so any gating is left to onClick.
 */
@Composable
fun OfflineSettingsDownloadRow(
    item: DownloadOption,
    selected: Boolean,
    stats: OfflineStats,
    locked: Boolean,
    onClick: () -> Unit = {},
) {
    Box(modifier = Modifier
        .clickable(onClick = onClick)) {

        Row(modifier = Modifier.padding(Dimens.padding), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = when (item.trackCount) {
                    // A zero track count shows the "none" text whatever the flags or selection.
                    // Otherwise a full catalog comes first, then a selected option shows
                    // downloadedCount against trackCount, and an unselected one shows only its
                    // track count.
                    0 -> {
                        stringResource(com.syvitro.kfandroid.R.string.settings_sync_none)
                    }

                    else -> {
                        if (item.isFullCatalog) {
                            stringResource(com.syvitro.kfandroid.R.string.settings_sync_catalog)
                        } else if (selected) {
                            stringResource(
                                com.syvitro.kfandroid.R.string.kfm_nb_tracks_synchronising,
                                stats.downloadedCount,
                                item.trackCount
                            )
                        } else {
                            stringResource(
                                com.syvitro.kfandroid.R.string.kfm_sync_offline_top_x,
                                item.trackCount
                            )
                        }
                    }
                },
                modifier = Modifier.weight(.45f),
            )

            // When showSize is false, the empty text still fills its 0.25 weight, so the columns
            // stay aligned.
            Text(
                text = if (item.showSize) {
                    val configuration = LocalContext.current.resources
                    // The track count times 5 is treated as megabytes. For example, 300 tracks
                    // gives 1500, which formatSize shows as 1 in GB.
                    formatSize(item.trackCount * 5L, configuration)
                } else {
                    ""
                },
                modifier = Modifier.weight(.25f),
            )

            Box(
                modifier = Modifier
                    .weight(.2f),
                contentAlignment = Alignment.Center,
            ) {
                // The pro chip marks a pro option while the options are locked.
                if (item.isPro && locked) {
                    Chip(text = stringResource(com.syvitro.kfandroid.R.string.apps_pro))
                }
            }

            Box(
                modifier = Modifier
                    .weight(.1f),
                contentAlignment = Alignment.CenterEnd,
            ) {
                // The check only draws on the selected row, but the Box keeps its 0.1 weight on
                // every row.
                if (selected) {
                    Image(
                        painter = painterResource(id = com.syvitro.kfandroid.R.drawable.ic_check),
                        contentDescription = null,
                        modifier = Modifier
                            .size(Dimens.iconSize),
                        colorFilter = ColorFilter.tint(colorResource(id = com.syvitro.kfandroid.R.color.karafun_pink)),
                    )
                }
            }
        }
    }
}
