/*
 * Assembles this app's paywall screen. It builds a SubscriptionPage description from string,
 * drawable and color resources, then hands it to the shared SubscriptionPageRoot along with a
 * SubscriptionTheme and the caller's data and callbacks. Nothing is stored here: subscriptions and
 * isPremium pass straight through, and every click callback is forwarded unchanged, so purchase
 * handling stays with the caller. Resources are read with composable calls, so the page is rebuilt
 * on recomposition and follows the current configuration.
 */
package com.syvitro.kfandroid.subscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import billing.SubscriptionItem
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import com.syvitro.android_shared.shared_ui.subscription.SubscriptionPageRoot
import com.syvitro.kfandroid.R
import kotlinx.collections.immutable.persistentListOf
import paywall.SubscriptionBodyItem
import paywall.SubscriptionFeatureRow
import paywall.SubscriptionFeatureValue
import paywall.SubscriptionPage
import paywall.SubscriptionPlans
import paywall.SubscriptionTheme
import theme.PurchaseTheme

/**
 * This wrapper holds no remembered values, so each recomposition reads resources again and builds
 * a new page object. Callers supply the subscription list and premium flag and get events back
 * only through the four lambdas. The SubscriptionId given to onSubscriptionClick is produced by
 * SubscriptionPageRoot, not by this function.
 */
@Composable
fun SubscriptionRoot(
    modifier: Modifier = Modifier,
    isPremium: Boolean,
    subscriptions: List<SubscriptionItem>,
    onSubscriptionClick: (SubscriptionId) -> Unit,
    onAlreadyHaveSubscription: () -> Unit,
    onPrivacyClick: () -> Unit,
    onTermsClick: () -> Unit,
) {
    // The feature rows encode two kinds of premium cell. The first five rows wrap a null text in
    // SubscriptionFeatureValue for both plans, and only the download row gives premium a text. The
    // last four rows set premiumValue itself to null and keep a wrapped value only for pro. Keep
    // this distinction when adding rows, because SubscriptionPageRoot receives these as different
    // values. SubscriptionPlans takes its two labels by position, premium first, so swapping them
    // changes the meaning. The other arguments are named, so their order does not matter, as with
    // onTermsClick and onPrivacyClick.
    SubscriptionPageRoot(
        modifier = modifier,
        page = SubscriptionPage(
            title = buildAnnotatedString {
                // Only text appended inside withStyle gets this span, so only the first string is
                // colored. colorResource must run during composition, which is why the title is
                // built inside the composable rather than ahead of time.
                withStyle(SpanStyle(color = colorResource(R.color.karafun_pink))) {
                    // The styled span covers exactly this string's length, whatever its
                    // translation.
                    append(stringResource(R.string.kfm_purchase_sing))
                }
                // This text is appended after withStyle closes, so it carries no span. The leading
                // space inside the template keeps it apart from the styled word: a styled "A"
                // followed by " B" reads "A B".
                append(" ${stringResource(R.string.apps_without_limits)}")
            },
            bodyItems = persistentListOf(
                SubscriptionBodyItem(R.string.kfm_purchase_feature_catalog, R.drawable.image_purchase_catalog),
                SubscriptionBodyItem(R.string.kfm_purchase_feature_downloads, R.drawable.image_purchase_offline),
                SubscriptionBodyItem(R.string.kfm_purchase_feature_playlist, R.drawable.image_purchase_playlist),
                SubscriptionBodyItem(R.string.kfm_purchase_feature_remote, R.drawable.image_purchase_remote),
                SubscriptionBodyItem(R.string.kfm_purchase_feature_song_options, R.drawable.image_purchase_song_options),
                SubscriptionBodyItem(R.string.kfm_purchase_feature_vocal_match, R.drawable.image_purchase_vocal_match),
                SubscriptionBodyItem(R.string.kfm_purchase_feature_community, R.drawable.image_purchase_community),
            ),
            plans = SubscriptionPlans(
                stringResource(R.string.apps_premium),
                stringResource(R.string.apps_pro),
            ),
            featureRows = persistentListOf(
                SubscriptionFeatureRow(
                    title = stringResource(R.string.kfm_purchase_comparison_catalog_title),
                    subtitle = stringResource(R.string.kfm_purchase_comparison_catalog_subtitle),
                    premiumValue = SubscriptionFeatureValue(null),
                    proValue = SubscriptionFeatureValue(null),
                ),
                SubscriptionFeatureRow(
                    title = stringResource(R.string.kfm_purchase_comparison_customize_options_title),
                    subtitle = stringResource(R.string.kfm_purchase_comparison_customize_options_subtitle),
                    premiumValue = SubscriptionFeatureValue(null),
                    proValue = SubscriptionFeatureValue(null),
                ),
                SubscriptionFeatureRow(
                    title = stringResource(R.string.kfm_purchase_comparison_remote_title),
                    subtitle = stringResource(R.string.kfm_purchase_comparison_remote_subtitle),
                    premiumValue = SubscriptionFeatureValue(null),
                    proValue = SubscriptionFeatureValue(null),
                ),
                SubscriptionFeatureRow(
                    title = stringResource(R.string.kfm_purchase_comparison_community_title),
                    subtitle = stringResource(R.string.kfm_purchase_comparison_community_subtitle),
                    premiumValue = SubscriptionFeatureValue(null),
                    proValue = SubscriptionFeatureValue(null),
                ),
                SubscriptionFeatureRow(
                    title = stringResource(R.string.kfm_purchase_comparison_manage_queue_title),
                    subtitle = stringResource(R.string.kfm_purchase_comparison_manage_queue_subtitle),
                    premiumValue = SubscriptionFeatureValue(null),
                    proValue = SubscriptionFeatureValue(null),
                ),
                SubscriptionFeatureRow(
                    title = stringResource(R.string.kfm_purchase_comparison_download_song_title),
                    subtitle = stringResource(R.string.kfm_purchase_comparison_download_song_subtitle),
                    premiumValue = SubscriptionFeatureValue(stringResource(R.string.kfm_purchase_comparison_songs_download_limit)),
                    proValue = SubscriptionFeatureValue(null),
                ),
                SubscriptionFeatureRow(
                    title = stringResource(R.string.kfm_purchase_comparison_license_title),
                    subtitle = stringResource(R.string.kfm_purchase_comparison_license_subtitle),
                    premiumValue = null,
                    proValue = SubscriptionFeatureValue(null),
                ),
                SubscriptionFeatureRow(
                    title = stringResource(R.string.kfm_purchase_comparison_scrolling_banner_title),
                    subtitle = stringResource(R.string.kfm_purchase_comparison_scrolling_banner_subtitle),
                    premiumValue = null,
                    proValue = SubscriptionFeatureValue(null),
                ),
                SubscriptionFeatureRow(
                    title = stringResource(R.string.kfm_purchase_comparison_custom_logo_title),
                    subtitle = stringResource(R.string.kfm_purchase_comparison_custom_logo_subtitle),
                    premiumValue = null,
                    proValue = SubscriptionFeatureValue(null),
                ),
                SubscriptionFeatureRow(
                    title = stringResource(R.string.kfm_purchase_comparison_advanced_remote_title),
                    subtitle = stringResource(R.string.kfm_purchase_comparison_advanced_remote_subtitle),
                    premiumValue = null,
                    proValue = SubscriptionFeatureValue(null),
                ),
            )
        ),
        theme = SubscriptionTheme(
            primary = colorResource(R.color.blue),
            primaryText = colorResource(R.color.secondaryLabel),
            separator = colorResource(R.color.separator),
            cardBackground = colorResource(R.color.tertiaryGroupedBackground),
            background = colorResource(R.color.secondaryGroupedBackground),
        ),
        subscriptions = subscriptions,
        isPremium = isPremium,
        horizontalPadding = PurchaseTheme.Offset.paddingHorizontal,
        onSubscriptionClick = onSubscriptionClick,
        onAlreadyHaveSubscription = onAlreadyHaveSubscription,
        onTermsClick = onTermsClick,
        onPrivacyClick = onPrivacyClick,
    )
}
