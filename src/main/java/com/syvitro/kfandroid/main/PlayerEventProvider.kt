package com.syvitro.kfandroid.main

import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.data.model.song.SongId
import unnamed.AppSettings
import unnamed.ItemRow

/**
 * Keeps the player and favorite decorations of the catalog's banner rows ([ItemRow]): the song the
 * player is on (an empty id when it plays no song) and the user's favorite songs, as last given
 * for each row. The rows are rebound by the caller after each update.
 */
class PlayerEventProvider(
    val queueManager: QueueManager,
    val settings: AppSettings,
) {
    private val playingIds = HashMap<ItemRow, String>()
    private val favoriteIds = HashMap<ItemRow, Set<SongId>>()

    fun onUpdatePlayingItems(row: ItemRow, playingSongId: String) {
        playingIds[row] = playingSongId
    }

    fun onUpdateFavoriteItems(row: ItemRow, favorites: Set<SongId>) {
        favoriteIds[row] = favorites
    }

    /** The id of the song the player was on at the row's last update, empty when none. */
    fun playingSongId(row: ItemRow): String = playingIds[row].orEmpty()

    /** The favorite songs at the row's last update. */
    fun favorites(row: ItemRow): Set<SongId> = favoriteIds[row] ?: emptySet()
}
