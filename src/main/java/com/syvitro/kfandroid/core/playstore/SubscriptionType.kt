package com.syvitro.kfandroid.core.playstore

/**
 * The passes sold in the store, each with the product id the store lists it under.
 */
enum class SubscriptionType(val productId: String) {
    WEEKLY("1103"),
    MONTHLY("1102");

    companion object {
        /** The pass sold under [productId], or null for a product that is no pass. */
        fun getByProductId(productId: String): SubscriptionType? = entries.firstOrNull { it.productId == productId }
    }
}
