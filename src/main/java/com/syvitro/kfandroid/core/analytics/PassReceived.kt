package com.syvitro.kfandroid.core.analytics

/**
 * This event is sent when the user receives a pass.
 */
class PassReceived(productId: String) : Event("earn_virtual_currency",mapOf("item_id" to productId))
