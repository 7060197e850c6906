package com.syvitro.kfandroid.presentation.viewmodel.setlists

import kotlinx.coroutines.flow.first
import unnamed.SetlistDialogAction

/**
 * Returns without renaming or invoking the request when no setlist is held or the stored one is no
 * longer found.
 */
internal suspend fun SetlistCreateOrRenameViewModel.renameSetlistAndNotify(
    newName: String,
    request: SetlistDialogAction
) {
    val currentSetlist = setlist ?: return
    val fetchedSetlist = setlistManager.setlistDao.getSetlist(currentSetlist.id).first() ?: return
    // Current items are passed back so the edit keeps the setlist's songs while changing only the
    // name.
    val items = setlistManager.setlistDao.getSetlistSongs(currentSetlist.id).first()
    setlistManager.editSetlist(fetchedSetlist.id, newName, items)
    request.invoke()
}
