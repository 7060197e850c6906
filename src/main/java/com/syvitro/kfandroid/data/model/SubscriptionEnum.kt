/*
 * Maps each subscription tier to a store SKU and an integer product id.
 */
package com.syvitro.kfandroid.data.model

enum class SubscriptionEnum(val storeSKU: String, val productId: Int) {
    PREMIUM("karafun.subscription.monthly", 1102),
    PRO("com.syvitro.karafun.subscription.pro", 1201);

    companion object
}
