/*
 * Renders a settings screen for a scrolling banner: a single-line text field for the banner
 * message, then a numbered list of selectable rows between two caption texts. The caller owns all
 * state; these composables only read bannerMessage, enabled, selected and count, and report edits,
 * clears and row taps through callbacks. ScrollingBannerComposable builds one ScrollingBannerRow
 * per index and passes its select callback down, so a row tap reaches the caller's _onSelect with
 * that row's index.
 */
package com.syvitro.kfandroid.settings.scrollingbanner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.settings.ui.SettingsColumn
import com.syvitro.kfandroid.views.compose.DefaultDivider

/**
 * Each row's index is compared with selected, so a selected value outside 0 until count leaves
 * every row unchecked. A count of zero or less draws an empty list with no dividers.
 */
@Composable
fun ScrollingBannerComposable(
    bannerMessage: String,
    _onTextChange: (String) -> Unit = {},
    _onClear: () -> Unit = {},
    enabled: Boolean,
    selected: Int,
    count: Int,
    _onSelect: (Int) -> Unit = {},
) {

    val onClear = _onClear
    val onTextChange = _onTextChange
    val onSelect = _onSelect
    // Handing this source to the TextField lets focus be observed here. remember keeps the same
    // instance across recompositions, which keeps the collected focus state stable.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    // Focusing the text field triggers the clear callback
    LaunchedEffect(focused) {
        // This runs as an effect keyed on focus, so it fires once when focus is gained, not on
        // every recomposition while the field keeps focus.
        if (focused) {
            onClear()
        }
    }

    SettingsColumn {
        // readOnly still lets the field take focus, so with enabled false, focusing it still runs
        // the clear callback above.
        TextField(
            value = bannerMessage,
            onValueChange = onTextChange,
            shape = RoundedCornerShape(8),
            readOnly = !enabled,
            singleLine = true,
            interactionSource = interactionSource,
            placeholder = { Text(text = "") },
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = colorResource(id = R.color.secondaryGroupedBackground),
                cursorColor = colorResource(id = R.color.label),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            ),
            modifier = Modifier
                .fillMaxWidth(),
            trailingIcon = {
                if (bannerMessage.isNotEmpty()) {
                    // The icon shows only while the message is non-empty, and a tap sends an empty
                    // string through onTextChange, not through onClear.
                    Icon(
                        Icons.Filled.Clear,
                        contentDescription = "Clear text",
                        modifier = Modifier.clickable(onClick = { onTextChange("") })
                    )
                }
            }
        )
        Text(
            text = stringResource(id = R.string.pro_settings_banner_desc),
            style = MaterialTheme.typography.caption,
            modifier = Modifier.padding(top = 20.dp, bottom = 20.dp)
        )
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(colorResource(id = R.color.secondaryGroupedBackground))
        ) {
            // With count 3, rows 0, 1 and 2 are drawn, and dividers follow only rows 0 and 1
            // because 2 is not less than count - 1.
            repeat(count) { row ->
                ScrollingBannerRow(row, _selected = row == selected, _onSelect = onSelect)
                if (row < (count - 1)) {
                    DefaultDivider()
                }
            }
        }
        Text(
            text = stringResource(id = R.string.settings_banner_number_of_songs),
            style = MaterialTheme.typography.caption,
            modifier = Modifier.padding(top = 20.dp, bottom = 20.dp)
        )
    }
}

/**
 * Draws one tappable row that shows its index and, when _selected is true, a check mark. The whole
 * Box is clickable, so a tap anywhere on the row reports its index.
 */
@Composable
fun ScrollingBannerRow(index: Int, _selected: Boolean, _onSelect: (Int) -> Unit = {}) {

    val onSelect = _onSelect
    val selected = _selected

    Box(
        modifier = Modifier
            .clickable(onClick = { onSelect(index) })
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 0.9 and 0.1 weights split the row width 9 to 1 between the label and the check
            // slot.
            Text(
                text = index.toString(),
                Modifier.weight(0.9f)
            )
            // The slot keeps its width when unselected, so the label does not move when the
            // selection changes.
            Box(
                modifier = Modifier.weight(0.1f),
                contentAlignment = Alignment.CenterEnd
            ) {
                if (selected) {
                    // The image has no content description, so accessibility services get no label
                    // for the check mark.
                    Image(
                        painter = painterResource(id = R.drawable.ic_check),
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.karafun_pink)),
                        contentDescription = null,
                        modifier = Modifier.size(26.dp)
                    )
                }
            }
        }
    }
}
