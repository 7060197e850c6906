/*
 * Stores downloaded setlists by launching one coroutine per setlist in the receiver scope and
 * returning the jobs for the caller to join or cancel. Each save stores the karaokes its songs
 * reference before inserting the setlist row.
 */
package com.syvitro.kfandroid.core.setlist

import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.data.dto.XmlSetlist
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** Launches one save per setlist; the mutex keeps the saves from running at the same time. */
internal fun CoroutineScope.launchXmlSetlistSaves(
    setlists: List<XmlSetlist>,
    saveMutex: Mutex,
    manager: SetlistManager,
): List<Job> = setlists.map { setlist ->
    launch {
        saveMutex.lock()
        try {
            // Setlists without items skip the karaoke query entirely.
            if (setlist.items().isNotEmpty()) {
                manager.karaokeManager.saveKaraokes(
                    manager.karaokeManager.queryKaraokes(
                        KaraokeManager.Query.BySongIds(setlist.songIds()),
                        null,
                    ),
                )
            }
            manager.setlistDao.insertSetlist(setlist)
        } finally {
            // Releasing in finally keeps a failed or cancelled save from blocking the rest.
            saveMutex.unlock()
        }
    }
}
