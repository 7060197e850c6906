package unnamed

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId

/**
 * A subscription the store offers, with the formatted price of its first pricing phase.
 */
data class SubscriptionWithOffer(
    val subscriptionId: SubscriptionId,
    val formattedPrice: String,
)
