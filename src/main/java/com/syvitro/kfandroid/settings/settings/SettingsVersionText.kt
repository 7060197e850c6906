/*
 * Shows the app version label in subtitle colour, padded on its end side by the shared spacing
 * value.
 */
package com.syvitro.kfandroid.settings.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.syvitro.kfandroid.R
import theme.Dimens.spacing

internal object SettingsVersionText {
    @Composable
    operator fun invoke() {
        // The version is a literal string, so it changes only when this text is edited.
        Text(
            text = "5.16.3-1113",
            modifier = Modifier.padding(end = spacing),
            color = colorResource(R.color.labelSubtitle),
        )
    }
}
