/*
 * Builds a scrolling subscription page from top to bottom: a heading, an optional feature
 * carousel, the plan cards, an optional already-subscribed button, the table of what the plans
 * include, and terms and privacy links. The alreadySubscribed flag is worked out once from the
 * subscriptions list and picks both the heading and whether the carousel appears. User actions go
 * back to the caller through the lambda parameters. A card click reports a SubscriptionId, and the
 * page itself holds no state beyond its scroll position.
 */
package com.syvitro.android_shared.shared_ui.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import com.syvitro.android_shared.shared_ui.subscription.elements.SubscriptionArgumentTable
import com.syvitro.android_shared.shared_ui.subscription.elements.SubscriptionCard
import com.syvitro.android_shared.shared_ui.subscription.elements.SubscriptionFeaturesCarousel
import com.syvitro.kfandroid.R
import kd.SubscriptionItem
import kd.SubscriptionStatus
import ld.SubscriptionPageContent
import ld.SubscriptionTheme
import theme.Dimens

/**
 * The spacing value is only used as trailing blank space after the links, so callers control how
 * far the page can scroll past its last element.
 */
@Composable
fun SubscriptionPageRoot(
	modifier: Modifier = Modifier,
	content: SubscriptionPageContent,
	theme: SubscriptionTheme,
	subscriptions: List<SubscriptionItem>,
	isLoggedIn: Boolean,
	spacing: Dp,
	onSubscriptionClick: (SubscriptionId) -> Unit,
	onAlreadyHaveSubscription: () -> Unit,
	onTermsOfService: () -> Unit = {},
	onPrivacy: () -> Unit = {}
) {
	// Any subscription that is no longer in the purchasable state means the user already owns one
	val alreadySubscribed = subscriptions.any { it.product.status != SubscriptionStatus.Inactive.NotPurchased }
	// The background sits after verticalScroll, so it is drawn behind the whole scrollable
	// content.
	Column(
		modifier = modifier
			.verticalScroll(rememberScrollState())
			.fillMaxHeight()
			.background(MaterialTheme.colors.background)
	) {
		// The heading block is capped at 600dp and centred, so on wide screens the text keeps a
		// readable width with margins on both sides.
		Column(
			Modifier
				.padding(horizontal = Dimens.spacingM, vertical = 0.dp)
				.widthIn(min = 0.dp, max = 600.dp)
				.align(Alignment.CenterHorizontally)
		) {
			// With an empty subscriptions list, any returns false, so the marketing title and
			// subtitle from content are shown rather than the manage heading.
			if (alreadySubscribed) {
				Text(
					text = stringResource(R.string.apps_manage_subscription),
					modifier = Modifier.fillMaxWidth(),
					fontWeight = FontWeight.Bold,
					textAlign = TextAlign.Start,
					style = MaterialTheme.typography.h4
				)
			} else {
				Text(
					text = content.title,
					modifier = Modifier.fillMaxWidth(),
					textAlign = TextAlign.Start,
					style = MaterialTheme.typography.h4
				)
				Text(text = content.subtitle)
			}
		}

		// The carousel sits in the outer column, outside the 600dp cap, so it can span the full
		// page width.
		if (!alreadySubscribed) {
			SubscriptionFeaturesCarousel(content.features)
		}

		Column(
			Modifier
				.padding(horizontal = Dimens.spacingM, vertical = 0.dp)
				.widthIn(min = 0.dp, max = 600.dp)
				.align(Alignment.CenterHorizontally)
		) {
			// maxWidth is measured inside the padded column capped at 600dp, so it never exceeds
			// 600dp. For example, a 480dp screen minus the horizontal padding stays below 500dp
			// and the cards are stacked.
			BoxWithConstraints {
				// Narrow screens stack the cards, wider ones show them side by side
				if (maxWidth < 500.dp) {
					Column(
						Modifier.padding(top = Dimens.spacingL, bottom = Dimens.spacingS),
						verticalArrangement = Arrangement.spacedBy(Dimens.spacingL)
					) {
						subscriptions.forEach {
							SubscriptionCard(
								subscription = it,
								theme = theme,
								onSubscriptionClick = onSubscriptionClick
							)
						}
					}
				} else {
					// IntrinsicSize.Max sizes the row to its tallest card, and fillMaxHeight on
					// each card then stretches the shorter ones to the same height.
					Row(
						Modifier
							.height(IntrinsicSize.Max)
							.padding(top = Dimens.spacingL, bottom = Dimens.spacingS),
						horizontalArrangement = Arrangement.spacedBy(Dimens.spacingS)
					) {
						subscriptions.forEach {
							// Each card takes an equal share of the row width, so this side-by-side
							// layout suits two plans.
							SubscriptionCard(
								subscription = it,
								modifier = Modifier
									.align(Alignment.Bottom)
									.fillMaxHeight()
									.weight(1f),
								theme = theme,
								onSubscriptionClick = onSubscriptionClick
							)
						}
					}
				}
			}

			// This depends only on isLoggedIn, not on alreadySubscribed, so a logged-in user sees
			// the button even while the manage heading is showing.
			if (isLoggedIn) {
				Button(
					onClick = { onAlreadyHaveSubscription() },
					modifier = Modifier.align(Alignment.CenterHorizontally)
				) {
					Text(stringResource(R.string.apps_already_subscribed))
				}

				Divider(
					Modifier.padding(horizontal = 0.dp, vertical = Dimens.spacingS),
					color = theme.dividerColor
				)
			}

			Text(
				text = stringResource(R.string.apps_included_in_plans),
				modifier = Modifier.padding(top = Dimens.spacingM),
				fontWeight = FontWeight.Bold,
				style = MaterialTheme.typography.h5
			)

			// Both the argument table and the perk package table go to one element, which lays
			// them out together.
			SubscriptionArgumentTable(
				content.argumentTable,
				content.perkPackageTable,
				theme,
				Modifier.padding(top = Dimens.spacingM)
			)

			// IntrinsicSize.Min gives the row a finite height, so the 1dp divider's fillMaxHeight
			// matches the link text instead of growing without bound. Each link gets half of the
			// width. The terms link is aligned to the end of its half and the privacy link to the
			// start of its half, so both sit against the central divider.
			Row(
				Modifier
					.padding(top = Dimens.spacingM)
					.height(IntrinsicSize.Min)
					.fillMaxWidth()
			) {
				// clickable comes before padding, so the padding is part of the touch area.
				Text(
					text = stringResource(R.string.apps_terms_of_service),
					modifier = Modifier
						.weight(1f)
						.wrapContentWidth(Alignment.End)
						.clickable(onClick = onTermsOfService)
						.padding(horizontal = Dimens.spacingS, vertical = Dimens.spacingXs),
					color = MaterialTheme.colors.primary,
					style = MaterialTheme.typography.caption
				)

				Divider(
					Modifier
						.fillMaxHeight()
						.width(1.dp),
					color = theme.dividerColor
				)

				Text(
					text = stringResource(R.string.apps_privacy),
					modifier = Modifier
						.weight(1f)
						.wrapContentWidth(Alignment.Start)
						.clickable(onClick = onPrivacy)
						.padding(horizontal = Dimens.spacingS, vertical = Dimens.spacingXs),
					color = MaterialTheme.colors.primary,
					style = MaterialTheme.typography.caption
				)
			}

			// This space lies inside the scrolling column, so it adds to the scroll length rather
			// than staying fixed on screen.
			Spacer(Modifier.height(spacing))
		}
	}
}
