package unnamed

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId

/**
 * An order the backend created for a store subscription (SubscriptionManager.createOrder): the
 * subscription it is for, the backend's order id and the order's uuid, which the store purchase
 * carries to tie it to the order.
 */
data class SubscriptionOrder(
    val id: SubscriptionId,
    val billingId: String,
    val integrationToken: String,
)
