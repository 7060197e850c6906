package com.syvitro.kfandroid.core.analytics

/**
 * This event should be sent when the mobile in-app purchase is
 * completed.
 */
class PurchaseEnd(productId: String) : Event("ecommerce_purchase",mapOf("item_id" to productId))
