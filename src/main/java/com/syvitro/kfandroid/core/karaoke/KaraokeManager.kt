/*
 * Reads karaoke entries from the local DAO and tags each returned entry with an origin. The
 * same-artist, similar and featured lists all pass the session's isNotTypeTwo flag to the DAO,
 * using false when there is no session. Featured ids come from the remote service and are then
 * resolved locally.
 */
package com.syvitro.kfandroid.core.karaoke

import com.syvitro.kfandroid.core.session.SessionManager
import timber.log.Timber

class KaraokeManager(
    private val sessionManager: SessionManager,
    private val karaokeDao: KFKaraokeDao,
    private val karaokeService: KaraokeService
) {

    suspend fun getKaraoke(id: Long, origin: String): KFKaraoke? {
        return karaokeDao.get(id)?.apply { setOrigin(origin) }
    }

    suspend fun getKaraoke(id: Long, origin: Origin): KFKaraoke? {
        return karaokeDao.get(id)?.apply { setOrigin(origin) }
    }

    suspend fun getCatalogSize() = karaokeDao.getSize()

    suspend fun getSameArtist(karaoke: KFKaraoke): List<KFKaraoke> {
        return karaokeDao.getByArtist(
            karaoke.id,
            longArrayOf(karaoke.song.artist.id),
            sessionManager.getSession()?.isNotTypeTwo ?: false

        ).filter { it.song.id != karaoke.id }.map { it.setOrigin(Origin.artist) }
    }

    suspend fun getSimilarSongs(karaoke: KFKaraoke): List<KFKaraoke> {
        return try {
            // Similarity is a comma-separated id string, so "12,40" gives [12, 40]; a non-numeric
            // piece throws, and the catch below returns an empty list.
            val ids = karaoke.song.similarity
                ?.split(",")?.map { it.toLong() } ?: emptyList()
            karaokeDao.get(ids, sessionManager.getSession()?.isNotTypeTwo ?: false)
                .map { it.setOrigin(Origin.featured)
            }
        } catch (e: Exception) {
            Timber.e(e)
            emptyList()
        }
    }

    /**
     * Yields null when getTops(1) returns nothing.
     */
    suspend fun getTop() = karaokeDao.getTops(1).firstOrNull()

    suspend fun vote(id: Long, reason: String) {
        // Unlike getFeatured, a failed request here propagates to the caller.
        karaokeService.vote(id, reason).await()
        Timber.i("vote done")
    }

    suspend fun getFeatured(): List<KFKaraoke> = try {
        val ids = karaokeService.getFeatured().await().list.content.map { it.toLong() }
        karaokeDao.get(ids, sessionManager.getSession()?.isNotTypeTwo ?: false)
            .map { it.setOrigin(Origin.featured) }.sortedBy { ids.indexOf(it.id) }
    } catch (e: Exception) {
        Timber.w(e)
        emptyList()
    }
}
