package ld

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One card of the paywall's feature carousel: its picture and its caption.
 */
data class SubscriptionFeature(
    @DrawableRes val iconRes: Int,
    @StringRes val textRes: Int,
)
