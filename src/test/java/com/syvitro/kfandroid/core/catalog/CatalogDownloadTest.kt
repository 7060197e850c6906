package com.syvitro.kfandroid.core.catalog

import com.syvitro.kfandroid.core.CoreGraph
import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CatalogEntry

/**
 * The catalog download of FilesWorker's full song-list sync, against the backend stand-in and down
 * to the 24-table database. The graph has no androidx.work testing library and not all of the
 * worker's managers, so the steps of its private syncFullSongList are called in its order: the song
 * and community checksums (SongManager), the Catalog table in one batch (CatalogDao.clearAndRefresh),
 * then the song data of kit songs (syncSongList) and of the others (syncCommunitySongList).
 */
@RunWith(RobolectricTestRunner::class)
class CatalogDownloadTest {
    private lateinit var graph: CoreGraph

    @Before
    fun start() {
        graph = CoreGraph()
    }

    @After
    fun stop() = graph.close()

    /** Every song and community song of the stand-in's data ends up in Catalog and Song. */
    @Test
    fun catalogSyncStoresEveryServedSong() = runBlocking {
        graph.get<SessionManager>().openAnonymousSession()
        val songs = graph.get<SongManager>()
        val db = graph.get<AppDatabase>()
        val catalog = db.catalogDao

        // FilesWorker.syncFullSongList, step by step
        val songIds = songs.getAllSongChecksums()
        val communityIds = songs.getAllCommunitySongChecksums()
        catalog.clearAndRefresh((songIds + communityIds).mapIndexed { i, it ->
            CatalogEntry(songId = it.songId, meta = it.meta, content = it.content, ranking = i)
        })
        assertTrue("no stored song is outside the new catalog", catalog.getAllSongEntities().isEmpty())
        catalog.getAllSongIds().partition { it.format == Format.kit }.let { (kits, other) ->
            kits.chunked(500).forEach { songs.syncSongList(SongListFilter.Ids(it)) }
            other.chunked(500).forEach { songs.syncCommunitySongList(SongListFilter.Ids(it)) }
        }

        val expected = graph.backend.songs.keys.map { SongId(it.toInt(), Format.kit) } +
            graph.backend.community.keys.map { SongId(it.toInt(), Format.community) }
        val rows = catalog.getAllCatalogEntries()
        assertEquals(expected, rows.map { it.songId })
        assertEquals(expected.indices.toList(), rows.map { it.ranking })
        assertTrue(rows.all { it.meta.length == 32 && it.content.length == 32 })

        // The stored songs carry the catalog's meta checksum and the served titles.
        val stored = db.songDao.loadSongs(expected).associateBy { it.songId }
        assertEquals(expected.toSet(), stored.keys)
        rows.forEach { assertEquals(it.meta, stored.getValue(it.songId).meta) }
        graph.backend.songs.values.forEach { assertEquals(it.title(), stored.getValue(SongId(it.id().toInt(), Format.kit)).title) }
        graph.backend.community.values.forEach {
            assertEquals(it.title(), stored.getValue(SongId(it.id().toInt(), Format.community)).title)
        }
    }
}
