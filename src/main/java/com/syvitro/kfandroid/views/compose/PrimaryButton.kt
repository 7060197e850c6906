/*
 * Draws a Material button with rounded corners and a single text label, using the app's theme and
 * dimension constants for the shape, padding and type style.
 */
package com.syvitro.kfandroid.views.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.Dimens

/**
 * The caller's modifier goes on the Button, while the Text gets its own padding. That padding is
 * given in start, top, end and bottom order, so horizontal padding is applied on both sides and
 * vertical padding above and below. Because the label sets its color to onPrimary explicitly, that
 * color overrides the content color from the passed colors.
 */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors()
) =
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = colors,
        content = {
            Text(
                text = text,
                style = MaterialTheme.typography.button,
                color = MaterialTheme.colors.onPrimary,
                modifier = Modifier.padding(
                    Dimens.paddingHorizontal,
                    Dimens.paddingVertical,
                    Dimens.paddingHorizontal,
                    Dimens.paddingVertical
                )
            )
        }
    )
