/*
 * Reports a same-artist request, using the song id's decimal string as the item id.
 */
package com.syvitro.kfandroid.core.analytics

class SameArtist(songId: Long) : SelectContentEvent(
    contentType = "about same artist",
    itemId = songId.toString(),
)
