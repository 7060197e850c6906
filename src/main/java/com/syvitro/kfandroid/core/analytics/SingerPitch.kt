/*
 * Reports a pitch value as select_content; for example, -2 becomes the item id "-2".
 */
package com.syvitro.kfandroid.core.analytics

class SingerPitch(value: Int) : SelectContentEvent(
    contentType = "singer name pitch",
    itemId = value.toString(),
)
