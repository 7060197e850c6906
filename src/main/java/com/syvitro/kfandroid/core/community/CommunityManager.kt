package com.syvitro.kfandroid.core.community

import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.dao.song.SongDao
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import timber.log.Timber
import unnamed.CommunityApi
import unnamed.UserCommunityApi
import org.greenrobot.eventbus.EventBus
import unnamed.QueueStore
import unnamed.toEntity
import unnamed.toSong

class CommunityManager(
    private val api: UserCommunityApi,
    private val mediaApi: CommunityApi,
    private val session: QueueStore,
    eventBus: EventBus,
    private val songDao: SongDao,
    songManager: SongManager
) {

    suspend fun fetchCommunityList() {
        // Only sessions where isPlanOne() is true sync the community list; a null session or any
        // other plan leaves local songs untouched.
        if (session.sessionState.value?.isPlanOne != true) return

        try {
            val songs = api.fetchCommunitySongs().data.items.map {
                SongId(it.id, Format.community)
            }

            val songsRes = mediaApi.getCommunitySongsByIds(SongListFilter.Ids(songs).filterValue)
            val entities = songsRes.items.map {
                toEntity(it).copy(isSelfCommunity = true)
            }.associateBy { it.songId }
            // Local songs that are no longer part of the community list
            val removedSongs = songDao.observeSongsList().first().mapNotNull {
                // Any stored community song of the user whose id is absent from the fetched set
                // counts as removed, so an empty server list deletes all of them.
                if (!it.song.isSelfCommunity || entities[it.song.songId] != null) null else it.song.songId
            }
            if (removedSongs.isNotEmpty()) {
                songDao.deleteSongsIds(removedSongs)
            }
            // Deletion runs before the upsert, so songs that are still listed are never removed
            // and then re-added.
            songDao.updateLocalSongs(entities.values.toList())
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    /**
     * Drops every stored community song; the cleanup worker runs it when the user data is wiped.
     */
    suspend fun clearAll() {
        val communityIds = songDao.observeSongsList().first()
            .map { it.song.songId }
            .filter { it.format == Format.community }
        if (communityIds.isNotEmpty()) {
            songDao.deleteSongsIds(communityIds)
        }
    }

    // Java callers read it as getUserCommunityFlow().
    @JvmName("getUserCommunityFlow")
    fun userCommunityFlow() = combine(
        songDao.observeSongsList(),
        session.sessionState.distinctUntilChangedBy { it?.isUserLoginEmpty },
    ) { songs, session ->
        if (session?.isUserLoginEmpty != false) {
            // A logged-out user always sees an empty community list, whatever is stored locally.
            emptyList()
        } else {
            songs.filter { it.song.isSelfCommunity }.map {
                toSong(it, Origin.Community, null)
            }
        }
    }
}
