/*
 * Pairs a SubscriptionWithOffer with its AttributeToken status in one value.
 */
package unnamed

data class Subscription(
    val details: SubscriptionWithOffer,
    val status: AttributeToken,
)
