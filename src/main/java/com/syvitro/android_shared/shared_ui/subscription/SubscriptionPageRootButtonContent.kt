/*
 * Renders one medium-weight, label-styled text line with the already-subscribed string resource,
 * meant to sit inside a row such as button content.
 */
package com.syvitro.android_shared.shared_ui.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

@Composable
fun RowScope.SubscriptionPageRootButtonContent() {
    // The color is read from LocalContentColor, so the text follows the content color set by the
    // surrounding composable.
    Text(
        text = stringResource(id = com.syvitro.kfandroid.R.string.apps_already_subscribed),
        style = MaterialTheme.typography.labelLarge,
        color = LocalContentColor.current,
        fontWeight = FontWeight.Medium,
    )
}
