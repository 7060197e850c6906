/*
 * Draws one labelled option of a radio group across the full width, and reports its value through
 * onClick; the caller decides which option is selected through the selected flag.
 */
package com.syvitro.kfandroid.views.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import theme.Dimens.itemSpacing

@Composable
fun <T> KarafunRadioButton(text: String, value: T, onClick: (T) -> Unit, selected: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable(onClick = { onClick(value) }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The row and the button both call onClick(value), so tapping the circle has the same
        // effect as tapping the label.
        RadioButton(
            selected = selected,
            onClick = { onClick(value) },
            modifier = Modifier
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = itemSpacing)
        )
    }
}
