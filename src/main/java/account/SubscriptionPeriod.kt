package account

import java.util.Date

/**
 * A subscription held by the user profile: the product and the dates it runs from and to. Stored
 * in the subscription_current_* and subscription_next_* columns of UserProfile.
 */
data class SubscriptionPeriod(
    val product: Int,
    val startDate: Date,
    val endDate: Date
)
