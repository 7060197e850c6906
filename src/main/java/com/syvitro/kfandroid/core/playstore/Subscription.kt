package com.syvitro.kfandroid.core.playstore

import java.io.Serializable

/**
 * A pass offered by the store with its price as the store formats it; serializable so it can be
 * handed to a dialog in its arguments.
 */
data class Subscription(val type: SubscriptionType, val price: String) : Serializable
