/*
 * Renders a Material button with the app's corner radius, and its text uses the theme's button
 * typography and onPrimary color.
 */
package com.syvitro.android_shared.shared_ui.elements

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import theme.Dimens

@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
) {
    // onClick, modifier and enabled pass straight to Button, and when enabled is false, Button
    // does not react to clicks.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(Dimens.buttonCornerRadius),
        enabled = enabled,
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.button,
            modifier = Modifier.padding(
                start = Dimens.buttonHorizontalPadding,
                top = Dimens.buttonVerticalPadding,
                end = Dimens.buttonHorizontalPadding,
                bottom = Dimens.buttonVerticalPadding
            ),
            color = MaterialTheme.colors.onPrimary
        )
    }
}
