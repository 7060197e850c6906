package unnamed

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum

/**
 * Subscription screen event: the account's subscription comes from [origin] and is managed there.
 */
class SubscriptionOriginNotice(val origin: SubscriptionOriginEnum) : SubscriptionState()
