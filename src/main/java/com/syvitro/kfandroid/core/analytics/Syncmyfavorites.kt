/*
 * Reports the sync-favorites setting under the content type "sync favorites".
 */
package com.syvitro.kfandroid.core.analytics

class Syncmyfavorites(enabled: Boolean) : SelectContentEvent(
    contentType = "sync favorites",
    itemId = enabled.asString(),
)
