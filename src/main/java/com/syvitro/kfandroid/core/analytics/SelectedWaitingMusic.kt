/*
 * Reports the chosen waiting music, using its name as the item id.
 */
package com.syvitro.kfandroid.core.analytics

class SelectedWaitingMusic(name: String) : SelectContentEvent(
    contentType = "waiting music",
    itemId = name,
)
