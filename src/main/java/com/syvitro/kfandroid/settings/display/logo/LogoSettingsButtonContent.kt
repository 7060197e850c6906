/*
 * Draws a button label as a row with a white-tinted upload icon, a small gap and the white
 * "select" text, centred vertically.
 */
package com.syvitro.kfandroid.settings.display.logo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.syvitro.kfandroid.R
import theme.Dimens.smallSpacing

@Composable
fun RowScope.LogoSettingsButtonContent() {
    Row {
        // The icon has no content description, so the text beside it is what accessibility
        // services read.
        Image(
            painter = painterResource(id = R.drawable.ic_upload_custom_logo),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            colorFilter = ColorFilter.tint(Color.White)
        )
        // The gap width comes from the shared theme spacing value.
        Spacer(modifier = Modifier.width(smallSpacing))
        Text(text = stringResource(id = R.string.kfm_word_select), color = Color.White)
    }
}
