/*
 * Renders one settings row in Compose. SettingsRow builds an outer Box that may be clickable and
 * holds a Column. The Column's first child is a horizontal Row led by SettingsRowName, and the
 * optional accessory and caption sit below it. SettingsRowName draws the optional icon on a
 * rounded coloured square, followed by the label. It takes its width from the weight modifier that
 * SettingsRow passes in. Nothing is remembered between recompositions, so every part is chosen
 * from the parameters each time.
 */
package com.syvitro.kfandroid.settings.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme.typography
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.syvitro.kfandroid.R

import theme.Dimens

/**
 * Base building block of the settings view: one tappable/static row with an optional leading icon, a name,
 * an optional trailing content, an optional chevron, an optional accessory block under the row and an
 * optional sub-title.
 */
@Composable
fun SettingsRow(
    @ColorRes
    color: Int = R.color.karafun_pink,
    @DrawableRes
    iconId: Int? = null,
    name: String,
    accessoryContent: (@Composable (Modifier) -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    subTitle: String? = null,
    showChevron: Boolean = true,
    contentPadding: Dp = Dimens.rowContentPadding,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    alpha: Float = 1.0f
) {
    // The click modifier is attached only when onClick is non-null, so rows without a handler get
    // no ripple or click semantics, and enabled has no effect on them. The alpha comes after
    // clickable and dims the whole row, trailing content included.
    Box(
        modifier = Modifier
            .run {
                if (onClick != null) {
                    clickable(enabled = enabled, onClick = onClick)
                } else {
                    this
                }
            }
            .alpha(alpha)
    ) {
        // Only vertical padding is applied here, so horizontal spacing is left to whatever layout
        // hosts the row.
        Column(
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = contentPadding
            )
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxSize()
            ) {
                // Weight 1f gives the name all the width left once the trailing content and
                // chevron are measured at their own size, so a long name shrinks instead of
                // pushing them out of the row.
                SettingsRowName(
                    color = color,
                    iconId = iconId,
                    name = name,
                    modifier = Modifier.weight(1f)
                )
                if (content != null) {
                    Box(
                        modifier = Modifier.padding(end = Dimens.padding8)
                    ) { content() }
                }
                // The chevron has a null content description, so accessibility services skip it.
                // It shows by default even when the row has no onClick.
                if (showChevron) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_chevron_right_24),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(colorResource(id = R.color.tertiaryLabel)),
                    )
                }
            }

            if (accessoryContent != null) {
                // The accessory gets its 16dp top spacing through the modifier argument rather
                // than a wrapper, so it only appears if the accessory applies that modifier.
                accessoryContent(Modifier.padding(top = Dimens.padding16))
            }

            if (subTitle != null) {
                // When both are given, the subtitle comes after the accessory content in the
                // Column, so it sits below it.
                Text(
                    text = subTitle,
                    style = typography.caption,
                    modifier = Modifier.padding(top = Dimens.padding8)
                )
            }
        }
    }
}

/**
 * The color resource is resolved only inside the icon branch, so without an iconId it is ignored.
 */
@Composable
fun SettingsRowName(
    @ColorRes
    color: Int,
    @DrawableRes
    iconId: Int? = null,
    name: String,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (iconId != null) {
            Box(
                modifier = Modifier
                    .clip(
                        shape = RoundedCornerShape(Dimens.IconBox.radius8)
                    )
                    .background(
                        color = colorResource(
                            id = color
                        )
                    )
            ) {
                // The icon is tinted white over the coloured box and sized at 16dp, with IconBox
                // padding on every side.
                Image(
                    painter = painterResource(id = iconId),
                    contentDescription = name,
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.white)),
                    modifier = Modifier
                        .padding(all = Dimens.IconBox.padding)
                        .size(16.dp)
                )
            }
        }
        Text(
            text = name, style = typography.body1,
            modifier = Modifier.padding(start = if (iconId != null) Dimens.rowContentPadding else 0.dp)
        )
    }
}
