package com.syvitro.kfandroid.core.catalog

import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The catalog download of the session's work (FilesWorker's full song-list sync, which a session
 * open starts), against the backend stand-in and down to the 24-table database.
 */
class CatalogDownloadTest : StartedApp() {

    /** Every song and community song of the stand-in's data ends up in Catalog and Song. */
    @Test
    fun catalogSyncStoresEveryServedSong() = runBlocking {
        openSession()
        val db = get<AppDatabase>()

        val expected = backend.songs.keys.map { SongId(it.toInt(), Format.kit) } +
            backend.community.keys.map { SongId(it.toInt(), Format.community) }
        val rows = db.catalogDao.getAllCatalogEntries()
        assertEquals(expected, rows.map { it.songId })
        assertEquals(expected.indices.toList(), rows.map { it.ranking })
        assertTrue(rows.all { it.meta.length == 32 && it.content.length == 32 })

        // The stored songs carry the catalog's meta checksum and the served titles.
        val stored = db.songDao.loadSongs(expected).associateBy { it.songId }
        assertEquals(expected.toSet(), stored.keys)
        rows.forEach { assertEquals(it.meta, stored.getValue(it.songId).meta) }
        backend.songs.values.forEach { assertEquals(it.title(), stored.getValue(SongId(it.id().toInt(), Format.kit)).title) }
        backend.community.values.forEach {
            assertEquals(it.title(), stored.getValue(SongId(it.id().toInt(), Format.community)).title)
        }
    }
}
