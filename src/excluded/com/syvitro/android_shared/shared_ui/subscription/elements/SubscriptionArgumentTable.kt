/*
 * Draws a comparison table with a header row of two column titles, then one row per argument
 * holding a title, an optional subtitle and two availability cells. The header cells measure
 * themselves in a custom layout and raise a shared pixel width kept in Compose state. Every
 * availability cell reads that width, so each column lines up under its header. The title column
 * takes whatever width remains, and rows alternate two background colours.
 */
package com.syvitro.android_shared.shared_ui.subscription.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.syvitro.kfandroid.R
import subscriptiondimens.SubscriptionDimens
import subscriptionmodel.ArgumentAvailability
import subscriptionmodel.SubscriptionArgument
import subscriptionmodel.SubscriptionTableHeader
import subscriptionmodel.SubscriptionTableTheme

@Composable
internal fun SubscriptionArgumentTable(
    header: SubscriptionTableHeader,
    arguments: List<SubscriptionArgument>,
    theme: SubscriptionTableTheme,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(modifier = modifier) {
        // Widest header cell in px, shared with the availability cells so the columns line up
        val maxArgumentTitleWidth = remember { mutableStateOf(0) }
        // This shape is used by both the border and the clip of the column below. A zero-width
        // border draws as a one-pixel hairline, and the clip keeps the row backgrounds inside the
        // rounded corners.
        val shape = RoundedCornerShape(SubscriptionDimens.tableCornerRadius)

        // Header and arguments
        Column(
            modifier = Modifier
                .border(width = 0.dp, brush = SolidColor(theme.lineColor), shape = shape)
                .clip(shape),
        ) {

            Row(modifier = Modifier.background(color = theme.primaryBackgroundColor).fillMaxWidth()) {
                // This empty weighted box fills the space above the title column, pushing both
                // header cells to the right edge, where the availability cells sit.
                Box(modifier = Modifier.weight(1f))
                listOf(header.firstColumnTitle, header.secondColumnTitle).forEach { headerText ->
                    Box(
                        modifier = Modifier
                            .layout { measurable, constraints ->
                                val placeable = measurable.measure(constraints)
                                // The stored width only grows. With titles measuring 80 px and 120
                                // px, the first cell stores 80 and the second raises it to 120.
                                // Because this layout block reads the state, the first cell is
                                // laid out again at 120, so both headers end equally wide.
                                val modifiedWidth = maxOf(maxArgumentTitleWidth.value, placeable.width)
                                maxArgumentTitleWidth.value = modifiedWidth
                                layout(modifiedWidth, placeable.height) {
                                    placeable.place(0, 0)
                                }
                            }
                            .drawBehind {
                                // This vertical line on the left edge separates the column from
                                // the one before it, and ArgumentAvailabilityCell draws the same
                                // line so the separators continue down the table.
                                drawLine(color = theme.lineColor, start = Offset(0f, 0f), end = Offset(0f, size.height))
                            }
                    ) {
                        Text(
                            text = headerText,
                            modifier = Modifier.padding(SubscriptionDimens.cellPadding),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body2,
                        )
                    }
                }
            }

            // Even indices use the secondary colour, so the first argument row differs from the
            // header, which uses the primary colour.
            arguments.forEachIndexed { index, argument ->
                val rowModifier = Modifier
                    .background(
                        color = if (index % 2 == 0) theme.secondaryBackgroundColor else theme.primaryBackgroundColor
                    )
                    .drawBehind {
                        // The line along the top edge separates each row from the header or the
                        // previous row.
                        drawLine(color = theme.lineColor, start = Offset(0f, 0f), end = Offset(size.width, 0f))
                    }
                    .height(IntrinsicSize.Min)
                // IntrinsicSize.Min bounds the row height by its tallest child, which lets the
                // availability cells fill the full row height with their separators.
                Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f).padding(SubscriptionDimens.argumentPadding)) {
                        Text(text = argument.title, style = MaterialTheme.typography.body1)
                        argument.subtitle?.let {
                            Text(text = it, color = theme.accentTextColor, style = MaterialTheme.typography.body2)
                        }
                    }
                    // The width is read during composition, so it is 0 on the first pass, and
                    // these cells recompose once the header layout writes its value.
                    ArgumentAvailabilityCell(
                        width = maxArgumentTitleWidth.value,
                        theme = theme,
                        argument = argument.firstColumnAvailability,
                    )
                    ArgumentAvailabilityCell(
                        width = maxArgumentTitleWidth.value,
                        theme = theme,
                        argument = argument.secondColumnAvailability,
                    )
                }
            }
        }
    }
}

/**
 * Draws one availability cell at a fixed pixel width, showing either a text label or a check mark.
 */
@Composable
fun ArgumentAvailabilityCell(
    modifier: Modifier = Modifier,
    width: Int,
    theme: SubscriptionTableTheme,
    argument: ArgumentAvailability?,
) {
    // The width arrives in pixels and is converted to dp with the current density. fillMaxHeight
    // needs the caller to give the row a bounded height.
    val cellModifier = modifier
        .drawBehind {
            drawLine(color = theme.lineColor, start = Offset(0f, 0f), end = Offset(0f, size.height))
        }
        .width(with(LocalDensity.current) { width.toDp() })
        .fillMaxHeight()
    Box(modifier = cellModifier, contentAlignment = Alignment.Center) {
        val label = argument?.label
        // A null availability hides the check mark, and an availability with a null or empty label
        // shows it. A non-empty label replaces the check mark with text.
        if (!label.isNullOrEmpty()) {
            Text(
                text = label,
                modifier = Modifier.padding(SubscriptionDimens.cellPadding),
                color = theme.accentTextColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption,
            )
        } else {
            // Without an availability the check mark stays invisible but keeps its place
            Image(
                painter = painterResource(R.drawable.ic_check_24),
                contentDescription = "Available",
                modifier = Modifier.alpha(if (argument != null) 1f else 0f),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primary),
            )
        }
    }
}
