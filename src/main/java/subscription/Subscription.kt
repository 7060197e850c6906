package subscription

import com.syvitro.kfandroid.data.model.SubscriptionEnum

/**
 * The store subscriptions the TV app can offer. The billing module keeps those whose class is
 * listed in the Koin property "subscriptions" and hands each to the Play Store delegate as a
 * SubscriptionId: [id] is the backend product id, [basePlanId] the subscription level, [offerId]
 * the store SKU and [label] the tracking identifier.
 */
sealed class Subscription(
    val offerId: String,
    val id: Int,
    val basePlanId: Int,
    val label: String,
) {
    /** The monthly Premium subscription (product 1102, level 1). */
    class OsactaAndroid : Subscription(SubscriptionEnum.PREMIUM.storeSKU, SubscriptionEnum.PREMIUM.productId, 1, "premium")

    /** The Pro subscription (product 1201, level 2). */
    class OsactaBlocksAndroid : Subscription(SubscriptionEnum.PRO.storeSKU, SubscriptionEnum.PRO.productId, 2, "pro")
}
