/*
 * Draws one entry of a lazy display settings list from its index, choosing the composable by the
 * item's runtime type: a toggle row, a section header with an optional label, or a choice row.
 * Each call reads items[index] directly, so the index must lie within the list.
 */
package com.syvitro.kfandroid.settings.ui.display

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import badge.SettingsLabel
import components.SettingsChoiceRow
import model.ChoiceItem
import model.DisplaySettingsUiItem
import model.HeaderItem
import model.ToggleItem
import text.SectionTitle
import widgets.SettingsToggleRow
import java.util.ArrayList

/**
 * Keeps the given list by reference, and itemContent reads it again on every call.
 */
class DisplaySettingsItemContent(@JvmField val items: ArrayList<DisplaySettingsUiItem>) {

    // Renders the display settings row at the given index.
    val itemContent: @Composable LazyItemScope.(index: Int) -> Unit = { index ->
        when (val item = items[index]) {
            is ToggleItem -> {
                val title = stringResource(item.title)
                val subtitle = stringResource(item.subtitle)
                SettingsToggleRow(title, subtitle, item.value, onValueChange = item.onValueChange)
            }
            is HeaderItem -> {
                Row {
                    // Weight 1 lets the title fill the row's free width, which pushes any label to
                    // the end.
                    SectionTitle(stringResource(2132018507), modifier = Modifier.weight(1.0f))
                    val count = item.count
                    // The label appears only when count is non-null, and its text is a fixed
                    // string rather than the count.
                    if (count != null) {
                        SettingsLabel(stringResource(2132017389))
                    }
                }
            }
            is ChoiceItem -> {
                val title = stringResource(item.title)
                SettingsChoiceRow(title, item.selection, item.onSelect, null)
            }
            else -> {
                // Other items render nothing.
            }
        }
    }
}
