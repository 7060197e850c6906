package com.syvitro.kfandroid.core.offline

import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.core.AppDatabase
import com.syvitro.kfandroid.core.karaoke.Format
import com.syvitro.kfandroid.core.karaoke.KFArtist
import com.syvitro.kfandroid.core.karaoke.OfflineOrigin
import com.syvitro.kfandroid.core.karaoke.Song
import com.syvitro.kfandroid.core.session.SessionManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The offline sync task that the download service runs, on the started application's graph.
 */
class OfflineSyncTaskTest : StartedApp() {

    /** A song whose download keeps failing (the backend knows no such song) stays pending; the sync still ends. */
    @Test
    fun songThatKeepsFailingDoesNotHoldTheSync() = runBlocking {
        val account = backend.accounts.first { it.login == "singer@example.com" }
        account.pro = true
        try {
            openSession("singer@example.com", "letmesing")
            val sessions = get<SessionManager>()
            assertTrue("${sessions.getSession()}", (sessions.getSession()?.flags ?: 0) > 0)
            val db = get<AppDatabase>()
            db.songDao().insert(arrayOf(Song(999_999, "Missing", KFArtist(1, "Nobody"), Format.kit, duration = 200)))
            db.songDao().update(999_999) { it.offline = OfflineOrigin.FAVORITE }

            val task = OfflineSyncTask(get(), sessions, db.offlineSyncTask(), get(), get(), false)
            withTimeout(20_000) { task.execute() }
        } finally {
            account.pro = false
        }
    }
}
