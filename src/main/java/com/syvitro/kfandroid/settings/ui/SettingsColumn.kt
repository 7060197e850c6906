/*
 * Wraps settings content in a scrolling column that fills the available space, sits on the grouped
 * background and centers its children horizontally. It adds fixed spacing above and below whatever
 * the caller's content lambda emits.
 */
package com.syvitro.kfandroid.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.syvitro.kfandroid.R
import theme.Dimens

@Composable
fun SettingsColumn(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The background comes before the padding, so it also covers the side insets. The scroll
    // modifier is last, so only the padded content scrolls.
    Column(
        modifier = modifier
            .background(colorResource(id = R.color.groupedBackground))
            .padding(start = Dimens.mediumPadding, end = Dimens.mediumPadding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(Dimens.mediumPadding))
        content()
        // This spacer scrolls with the content and leaves room after the last item.
        Spacer(modifier = Modifier.height(Dimens.Spacing.bottom))
    }
}
