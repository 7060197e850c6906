/*
 * Draws a settings column with a parental-control switch row and, only when showExtendedCatalog is
 * true, a second switch row for the extended catalog. The composable holds no state: each switch
 * shows the Boolean passed in and forwards toggles to its callback, so the caller must store the
 * new value and recompose with it.
 */
package com.syvitro.kfandroid.settings.catalog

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
 * With only enabled given, both switches render off, their callbacks do nothing and the
 * extended-catalog row is hidden.
 */
@Composable
fun CatalogSettingsComposable(
    // Not read by this layout.
    enabled: Boolean,
    parentalControl: Boolean = false,
    onParentalControlChanged: (Boolean) -> Unit = {},
    extendedCatalog: Boolean = false,
    onExtendedCatalogChange: (Boolean) -> Unit = {},
    showExtendedCatalog: Boolean = false,
) {
    SettingsColumn {
        SettingsRow(
            title = stringResource(R.string.kfm_parental_control),
            content = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Sized from Dimens.switchSize so both rows' switches match.
                    Switch(
                        checked = parentalControl,
                        onCheckedChange = onParentalControlChanged,
                        modifier = Modifier.size(Dimens.switchSize),
                    )
                }
            },
            description = stringResource(R.string.kfm_settings_parental_control_desc),
            showDivider = false,
        )
        // The flag is read on each recomposition, so flipping it later adds or removes this row
        // without touching the first.
        if (showExtendedCatalog)
            SettingsRow(
                title = stringResource(R.string.kfm_settings_extended_catalog_desc),
                content = {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // onExtendedCatalogChange receives the requested new state, the opposite
                        // of extendedCatalog.
                        Switch(
                            checked = extendedCatalog,
                            onCheckedChange = onExtendedCatalogChange,
                            modifier = Modifier.size(Dimens.switchSize),
                        )
                    }
                },
                description = stringResource(R.string.kfm_settings_extended_catalog_tooltip),
                showDivider = false,
            )
    }
}
