/*
 * Reports the entered singer name, passed unchanged as the item id.
 */
package com.syvitro.kfandroid.core.analytics

class SingerName(name: String) : SelectContentEvent(
    contentType = "singer name",
    itemId = name,
)
