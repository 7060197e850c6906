/*
 * Builds a dialog card that draws each part only when its argument is non-null, stacked as title,
 * message, caller content, then a row of buttons. A button appears whenever its text is given,
 * even with no action, and then does nothing on click. The card keeps no state and never dismisses
 * itself; callers react only through the two action lambdas.
 */
package com.syvitro.kfandroid.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.syvitro.kfandroid.R
import theme.Dimens

/**
 * Dialog card with optional title, message, custom content and up to two text buttons,
 * the buttons being aligned at the end of the dialog.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun KarafunDialogComposable(
    title: String? = null,
    message: String? = null,
    content: (@Composable () -> Unit)? = null,
    secondaryText: String? = null,
    secondaryAction: (() -> Unit)? = null,
    primaryText: String? = null,
    primaryAction: (() -> Unit)? = null
) {
    // The card's width follows its content up to 400 dp and never grows past that.
    Card(
        modifier = Modifier.widthIn(min = 0.dp, max = 400.dp),
        shape = RoundedCornerShape(12.dp)
    ) {
        // The bottom edge uses Dimens.bottomPadding rather than contentPadding, so the gap under
        // the button row can differ from the other three sides.
        Column(
            modifier = Modifier.padding(
                start = Dimens.contentPadding,
                top = Dimens.contentPadding,
                end = Dimens.contentPadding,
                bottom = Dimens.bottomPadding
            )
        ) {
            title?.let {
                Text(
                    text = it,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.subtitle1
                )
            }
            // The top padding is applied even when there is no title, so the message always starts
            // one contentPadding below the card's inner top edge.
            message?.let {
                Text(
                    modifier = Modifier.padding(top = Dimens.contentPadding),
                    text = it,
                    style = MaterialTheme.typography.body2
                )
            }
            // Custom content gets no padding here, so the caller must space it from the message
            // and the buttons.
            content?.invoke()
            // Arrangement.End packs the buttons toward the end in the order they are declared,
            // which puts primary before secondary; if both do not fit on one line, secondary wraps
            // onto a new line, still end-aligned.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalArrangement = Arrangement.Bottom
            ) {
                primaryText?.let {
                    TextButton(
                        onClick = { primaryAction?.invoke() }
                    ) {
                        // maxLines = 1 keeps each label on a single line, so a long label is cut
                        // off rather than wrapping inside the button.
                        Text(
                            text = it,
                            style = MaterialTheme.typography.subtitle1,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            color = colorResource(R.color.label)
                        )
                    }
                }
                secondaryText?.let {
                    TextButton(
                        onClick = {
                            secondaryAction?.invoke()
                        }
                    ) {
                        // Secondary uses the karafun_pink color and primary uses label, so the two
                        // buttons look different even though they share the same style.
                        Text(
                            text = it,
                            style = MaterialTheme.typography.subtitle1,
                            fontWeight = FontWeight.Bold,
                            maxLines = 1,
                            color = colorResource(R.color.karafun_pink)
                        )
                    }
                }
            }
        }
    }

}
