package com.syvitro.kfandroid.core.setlist

import setlists.SetlistEntry
import subscriptions.SubscriptionInfo

/**
 * Returns [setlists] only while a non-expired [subscription] is present;
 * otherwise the empty list.
 */
internal fun filterSetlistsBySubscription(
    subscription: SubscriptionInfo?,
    setlists: List<SetlistEntry>,
): List<SetlistEntry> =
    if (subscription != null && !subscription.isExpired()) setlists else emptyList()
