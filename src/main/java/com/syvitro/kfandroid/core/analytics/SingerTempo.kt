/*
 * Reports a tempo value, sending the Int as its decimal string.
 */
package com.syvitro.kfandroid.core.analytics

class SingerTempo(value: Int) : SelectContentEvent(
    contentType = "singer name tempo",
    itemId = value.toString(),
)
