/*
 * Renames the view model's setlist by rereading its stored entries and passing them, with the new
 * name, to the manager's edit call, then invokes the callback.
 */
package com.syvitro.kfandroid.presentation.viewmodel.setlists

import com.syvitro.kfandroid.data.model.setlist.SetlistItemTypeEnum
import com.syvitro.kfandroid.data.model.song.Format
import kotlinx.coroutines.flow.first
import unnamed.SetlistItemRef

internal suspend fun SetlistCreateOrRenameViewModel.renameSetlistAndNotify(
    newName: String,
    request: () -> Any?
) {
    // Returns without calling request when no setlist is held or the DAO doesn't find it.
    val currentSetlist = setlist ?: return
    val fetchedSetlist = setlistManager.setlistDao.getSetlist(currentSetlist.id.value) ?: return
    // Only the flow's first emission is read; song entries become refs by number, typed COMMUNITY
    // for community format, quiz entries become refs by id, and other entries are dropped.
    val items = setlistManager.setlistDao.getSetlistSongs(currentSetlist.id.value).first().mapNotNull { entry ->
        entry.songId?.let {
            SetlistItemRef(it.number, if (it.format == Format.community) SetlistItemTypeEnum.COMMUNITY else SetlistItemTypeEnum.SONG)
        } ?: entry.quizId?.let { SetlistItemRef(it, SetlistItemTypeEnum.QUIZ) }
    }
    setlistManager.editSetlist(fetchedSetlist.id.value, newName, items)
    request.invoke()
}
