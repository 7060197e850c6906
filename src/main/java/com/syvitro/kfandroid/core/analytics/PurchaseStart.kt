package com.syvitro.kfandroid.core.analytics

/**
 * This event should be sent when the mobile in-app purchase starts.
 */
class PurchaseStart(productId: String) : Event("begin_checkout",mapOf("item_id" to productId))
