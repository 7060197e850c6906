/*
 * Renders the hint text for the custom banner message in subtitle colour, taken from string
 * resources.
 */
package com.syvitro.kfandroid.settings.scrollingbanner

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.syvitro.kfandroid.R

internal object ScrollingBannerPlaceholderText {
    @Composable
    operator fun invoke() {
        // Text that does not fit on one line is cut off with an ellipsis rather than wrapping.
        Text(
            text = stringResource(R.string.settings_banner_custom_message_placeholder),
            color = colorResource(R.color.labelSubtitle),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
