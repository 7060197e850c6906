/*
 * Reports the chosen playlist, passing its string unchanged as the item id.
 */
package com.syvitro.kfandroid.core.analytics

class SelectPlaylist(playlist: String) : SelectContentEvent(
    contentType = "playlist",
    itemId = playlist,
)
