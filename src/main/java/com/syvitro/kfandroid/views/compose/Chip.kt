package com.syvitro.kfandroid.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.syvitro.kfandroid.R
import theme.Dimens

/**
 * A chip component, a rounded component with text in it
 *
 * @param text text inside the chip, shown in upper case
 * @param modifier modifier that will be apply on the chip
 */
@Composable
fun Chip(text: String, modifier: Modifier = Modifier) {
    // Clip comes before background so the fill is drawn inside the rounded shape; swapping the two
    // would paint square corners past the curve.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(Dimens.Chip.cornerRadius))
            .background(colorResource(R.color.filled))
    ) {
        // Only horizontal padding is applied, so the chip's height follows the caption line height
        // of the text.
        Text(
            modifier = Modifier
                .padding(start = Dimens.Chip.horizontalPadding, end = Dimens.Chip.horizontalPadding),
            color = colorResource(R.color.label),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.caption,
            text = text.uppercase()
        )
    }
}
