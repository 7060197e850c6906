package com.syvitro.kfandroid.settings.about

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.syvitro.kfandroid.R
import theme.Dimens

/**
 * Version label text
 */
@JvmField
val versionLabel: @Composable () -> Unit = {
    Text(
        "5.16.3-1113",
        Modifier.padding(end = Dimens.endPadding),
        color = colorResource(R.color.labelSubtitle)
    )
}
