/*
 * Reports the sync-tops number; for example, 50 becomes the item id "50".
 */
package com.syvitro.kfandroid.core.analytics

class Synctops(number: Int) : SelectContentEvent(
    contentType = "sync tops",
    itemId = number.toString(),
)
