/*
 * Draws one subscription plan as a rounded card with its title, monthly price, a status-dependent
 * description and an action button, plus an optional pill badge sitting over the card's top edge.
 * The status of the item's nested subscription drives three choices: the description text, which
 * button appears, and the badge label. Both buttons pass the plan's product id to
 * onSubscriptionClick. A ConstraintLayout holds the card and badge so the badge can be placed
 * relative to the card and overlap its border.
 */
package com.syvitro.android_shared.shared_ui.subscription.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import billing.Subscription
import billing.SubscriptionItem
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import com.syvitro.android_shared.shared_ui.elements.PrimaryButton
import theme.Dimens
import java.text.DateFormat
import java.util.Locale
import theming.SubscriptionTheme

/**
 * The caller's modifier sizes the ConstraintLayout, and the card fills that space. The theme
 * supplies the border, background, hint and badge colours.
 */
@Composable
fun SubscriptionCard(
    subscription: SubscriptionItem,
    modifier: Modifier = Modifier,
    theme: SubscriptionTheme,
    onSubscriptionClick: (SubscriptionId) -> Unit,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // There are two references, one for the card box and one for the badge. The badge's
        // constraints point at the card's reference.
        val (
            subscriptionDescriptionRef,
            stateRef,
        ) = createRefs()

        // The shape is remembered so that clip and border share one instance across
        // recompositions.
        val cardShape = remember { RoundedCornerShape(Dimens.cornerRadius) }
        // Status is read once into a local val, so the `is` branches below can smart-cast to reach
        // each status's date.
        val status = subscription.subscription.status

        // The empty constrainAs block leaves the card unconstrained, so it sits at the parent's
        // top-start. Clip comes before background so the fill follows the rounded corners. A 0.dp
        // border width is Dp.Hairline, which draws a one-pixel line.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(cardShape)
                .border(
                    0.dp,
                    SolidColor(theme.borderColor),
                    cardShape,
                )
                .background(
                    theme.backgroundColor,
                )
                .constrainAs(subscriptionDescriptionRef) {},
        ) {
            Column(
                modifier = Modifier
                    .padding(Dimens.spacingMedium),
            ) {
                // The title's weight(1f) takes all leftover width, which pushes the price group to
                // the end of the row.
                Row {
                    Text(
                        text = subscription.title,
                        modifier = Modifier
                            .weight(1f)
                            .alignByBaseline(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.h5,
                    )
                    // The inner Row aligns the h5 price and the body1 per-month label on one
                    // baseline, even though their text sizes differ.
                    Row {
                        Text(
                            text = subscription.subscription.product.price,
                            modifier = Modifier
                                .alignByBaseline(),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.h5,
                        )
                        Text(
                            text = stringResource(
                                com.syvitro.kfandroid.R.string.apps_per_month,
                            ),
                            style = MaterialTheme.typography.body1,
                            modifier = Modifier
                                .padding(start = Dimens.spacingXSmall)
                                .alignByBaseline(),
                        )
                    }
                }
                // For an Upcoming plan, the description is replaced by its start date, formatted
                // as a medium-length date in the device's default locale. Every other status shows
                // the item's plain description.
                Text(
                    text = when (status) {
                        is Subscription.Status.Upcoming -> {
                            stringResource(
                                com.syvitro.kfandroid.R.string.apps_begin_at,
                                DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(status.date),
                            )
                        }
                        else -> {
                            subscription.description
                        }
                    },
                    style = MaterialTheme.typography.body1,
                )
                // Only a Cancelled plan gets the Subscribe button and the cancel-anytime hint.
                // Active, Ending, Upcoming and any other status get the change-plan button
                // instead.
                if (status == Subscription.Status.Cancelled) {
                    PrimaryButton(
                        onClick = {
                            onSubscriptionClick(subscription.subscription.product.id)
                        },
                        modifier = Modifier
                            .padding(
                                top = Dimens.spacingMedium,
                            )
                            .align(
                                Alignment.CenterHorizontally,
                            ),
                        "Subscribe",
                    )
                    Text(
                        text = stringResource(
                            com.syvitro.kfandroid.R.string.apps_cancel_anytime,
                        ),
                        color = theme.hintColor,
                        style = MaterialTheme.typography.body2,
                        modifier = Modifier
                            .padding(
                                top = Dimens.spacingSmall,
                            )
                            .align(
                                Alignment.CenterHorizontally,
                            ),
                    )
                } else {
                    // The full-width Box gives the Button room to be centred horizontally inside
                    // the Column.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(),
                    ) {
                        Button(
                            modifier = Modifier
                                .align(Alignment.Center),
                            onClick = {
                                onSubscriptionClick(subscription.subscription.product.id)
                            },
                        ) {
                            Text(
                                text = stringResource(
                                    com.syvitro.kfandroid.R.string.apps_change_plan,
                                ),
                            )
                        }
                    }
                }
            }
        }

        // The badge label is worked out from the same status. Active shows the
        // current-subscription text and Ending shows its end date. Any other status yields null.
        val stateText = when (status) {
            Subscription.Status.Active -> {
                stringResource(
                    com.syvitro.kfandroid.R.string.apps_current_subscription,
                )
            }
            is Subscription.Status.Ending -> {
                stringResource(
                    com.syvitro.kfandroid.R.string.apps_ending_at,
                    DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(status.date),
                )
            }
            else -> null
        }

        // A null label means no badge is composed, and stateRef goes unused.
        if (stateText != null) {
            // The outer start padding is applied before clip and background, so it shifts the pill
            // in from the card's edge by spacingMedium, matching the card's content inset. The
            // padding after the background sets the pill's inner spacing. RoundedCornerShape(50)
            // is a percentage, which gives fully rounded ends.
            Box(
                modifier = Modifier
                    .padding(
                        start = Dimens.spacingMedium,
                    )
                    .clip(RoundedCornerShape(50))
                    .background(
                        theme.badgeColor,
                    )
                    .padding(
                        horizontal = Dimens.spacingSmall,
                        vertical = 2.5.dp,
                    )
                    .constrainAs(stateRef) {
                        // Centred vertically on the card's top edge
                        top.linkTo(subscriptionDescriptionRef.top)
                        // Because the start is linked to the card's start, the badge's left edge,
                        // including its outer padding, lines up with the card's left edge.
                        start.linkTo(subscriptionDescriptionRef.start)
                        bottom.linkTo(subscriptionDescriptionRef.top)
                    },
            ) {
                // The label colour comes from the Material error colour, not from the
                // SubscriptionTheme.
                Text(
                    text = stateText,
                    color = MaterialTheme.colors.error,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}
