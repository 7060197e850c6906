/*
 * Shows the delete-account screen as a centred explanation, a spacer, and then a full-width alert
 * button that reports taps through onDeleteClick.
 */
package com.syvitro.kfandroid.settings.account

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.settings.ui.AlertButton
import com.syvitro.kfandroid.settings.ui.SettingsColumn
import theme.Dimens

@Composable
fun DeleteAccountRoot(onDeleteClick: () -> Unit) {
    SettingsColumn {
        // The top padding is set on the text itself, so the gap above the explanation is fixed
        // here and not by the column.
        Text(
            text = stringResource(R.string.kfm_delete_account_desc),
            modifier = Modifier.padding(top = Dimens.contentTopPadding),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(Dimens.Spacing.buttonTopSpacing))
        // Each tap only calls onDeleteClick, and this screen deletes nothing itself, so any
        // confirmation or deletion is left to the caller.
        AlertButton(
            text = stringResource(R.string.apps_delete_account),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onDeleteClick() }
        )
    }
}
