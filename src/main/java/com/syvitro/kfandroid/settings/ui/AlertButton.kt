/*
 * Draws a flat, rounded button that runs the caller's onClick on tap, with a red label on the
 * secondary grouped background.
 */
package com.syvitro.kfandroid.settings.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.syvitro.kfandroid.R
import theme.Dimens

/**
 * Clickable alert button
 * @param text button text
 * @param modifier modifier for button
 * @param onClick onClick action of button
 */
@Composable
fun AlertButton(
    text: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Passing null for elevation removes the shadow, so the button sits flat. Only the background
    // color is overridden, and the other button colors keep their Material defaults.
    Button(
        modifier = modifier.then(Modifier),
        onClick = onClick,
        elevation = null,
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.secondaryGroupedBackground),
        )
    )
    {
        // The explicit text color overrides the button's content color, so the label is always
        // red.
        Text(
            text = text,
            modifier = Modifier.padding(top = Dimens.smallPadding, bottom = Dimens.smallPadding),
            color = colorResource(id = R.color.radical_red)
        )
    }
}
